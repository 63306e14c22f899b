/*
 * Handles press-and-hold comparison on the result image: pressing shows the original image path
 * from the view model's current UI state, and lifting or cancelling restores the current result's
 * anime image.
 */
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
      // The mask drops the pointer-index bits.
      int action = event.getAction() & MotionEvent.ACTION_MASK;
      if (action != MotionEvent.ACTION_DOWN) {
         if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            AnimeMediaResult currentResult = owner.getViewModel().uiState.getValue().currentResult;
            String imagePath;
            if (currentResult != null) {
               imagePath = currentResult.animeImagePath;
            } else {
               imagePath = null;
            }

            // With no current result, the fragment is given an empty path instead of null.
            owner.showImage(imagePath == null ? "" : imagePath);
         }
      } else {
         String originalImagePath = owner.getViewModel().uiState.getValue().originalImagePath;
         owner.showImage(originalImagePath);
      }

      // Returning true for every action, including the down event, keeps the view receiving the
      // rest of the gesture. Moves and other actions are consumed without any change.
      return true;
   }
}
