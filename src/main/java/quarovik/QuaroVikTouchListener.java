package quarovik;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuaroVikTouchListener implements View.OnTouchListener {
   public final QuaroVikFragment fragment;

   public QuaroVikTouchListener(QuaroVikFragment fragment) {
      super();
      this.fragment = fragment;
   }

   // Shows the original image while pressed and the anime image again once released or cancelled.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      QuaroVikFragment owner = this.fragment;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      // Masking with 255 drops the pointer-index bits. 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
      // ACTION_CANCEL.
      int action = event.getAction() & 255;
      if (action != 0) {
         if (action == 1 || action == 3) {
            AnimeMediaResult currentResult = owner.getViewModel().uiState.getValue().currentResult;
            String imagePath;
            if (currentResult != null) {
               imagePath = currentResult.animeImagePath;
            } else {
               imagePath = null;
            }

            // With no current result this shows an empty path.
            owner.showImage(imagePath == null ? "" : imagePath);
         }
      } else {
         String originalImagePath = owner.getViewModel().uiState.getValue().originalImagePath;
         owner.showImage(originalImagePath);
      }

      // Returning true consumes ACTION_DOWN, which is what makes the later UP or CANCEL reach this
      // listener.
      return true;
   }
}
