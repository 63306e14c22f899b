package app.ui.handlers;

import android.view.View;

import java.util.Objects;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
   public final androidx.media3.ui.c_2 owner;

   public PopupLayoutListener(androidx.media3.ui.c_2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      androidx.media3.ui.c_2 controlView = this.owner;
      Objects.requireNonNull(controlView);
      // Re-position the open popup when the view's size changed
      if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && controlView.P0.isShowing()) {
         controlView.s();
         // Keeps the popup's right edge R0 inside the owner's right edge. For example, width 1000,
         // popup 300 and R0 8 give x 692. The popup's bottom sits R0 above the anchor's bottom.
         int xOffset = controlView.getWidth() - controlView.P0.getWidth() - controlView.R0;
         int yOffset = -controlView.P0.getHeight() - controlView.R0;
         // -1 for width and height keeps the popup's current size.
         controlView.P0.update(view, xOffset, yOffset, -1, -1);
      }
   }
}
