/*
 * A no-argument callback that asks the activity's view model to retry. It returns Unit so it can
 * be passed wherever a Kotlin zero-argument function is expected.
 */
package quarovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;

public final class ResultActivityRetryAction extends Lambda implements Function0 {
   public final QuaroVikActivity activity;

   public ResultActivityRetryAction(QuaroVikActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.activity.getViewModel().retry();
      return Unit.INSTANCE;
   }
}
