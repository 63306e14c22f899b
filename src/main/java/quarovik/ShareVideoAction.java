/*
 * A zero-argument callback that shares the current result's gallery video through
 * ShareIntentHelper, using the video MIME wildcard and the request code given at construction.
 */
package quarovik;

import android.content.Context;

import common.ShareIntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareVideoAction extends Lambda implements Function0 {
   public final int requestCode;
   public final QuaroVikViewModel viewModel;

   public ShareVideoAction(QuaroVikViewModel viewModel, int requestCode) {
      super(0);
      this.viewModel = viewModel;
      this.requestCode = requestCode;
   }

   @Override
   public Object invoke() {
      Context context = this.viewModel.context;
      AnimeMediaResult current = this.viewModel.uiState.getValue().currentResult;
      String galleryPath;
      if (current != null) {
         galleryPath = current.videoGalleryPath;
      } else {
         galleryPath = null;
      }

      // With no current result an empty path is shared. The internal path and remote URL are not
      // used here, unlike in getVideoPath.
      ShareIntentHelper.share(context, galleryPath == null ? "" : galleryPath, "video/*", this.requestCode);
      return Unit.INSTANCE;
   }
}
