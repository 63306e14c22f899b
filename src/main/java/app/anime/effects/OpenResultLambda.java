/*
 * A no-argument callback that starts QuaroVikActivity from the captured EffectSelectionActivity
 * with an explicit intent carrying no extras, then returns Unit.
 */
package app.anime.effects;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;

import kotlin.Unit;

public final class OpenResultLambda extends Lambda implements Function0 {
    public final EffectSelectionActivity $this_run;

    public OpenResultLambda(EffectSelectionActivity effectSelectionActivity) {
        super(0);
        this.$this_run = effectSelectionActivity;
    }

    @Override
    public Object invoke() {
        final Context context = this.$this_run;
        Intrinsics.checkNotNullParameter(context, "context");
        // Because the activity itself is the context, the new screen starts in the current task
        // without needing a new-task flag.
        context.startActivity(new Intent(context, QuaroVikActivity.class));
        return Unit.INSTANCE;
    }
}
