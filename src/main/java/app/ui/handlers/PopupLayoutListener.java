package app.ui.handlers;

import android.view.View;

import java.util.Objects;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
   public final androidx.media3.ui.PlayerControlView owner;

   public PopupLayoutListener(androidx.media3.ui.PlayerControlView owner) {
      this.owner = owner;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      androidx.media3.ui.PlayerControlView controlView = this.owner;
      Objects.requireNonNull(controlView);
      // Re-position the open popup when the view's size changed
      if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && controlView.settingsWindow.isShowing()) {
         controlView.updateSettingsWindowSize();
         // Keeps the popup's right edge settingsWindowMargin inside the owner's right edge. For example, width 1000,
         // popup 300 and settingsWindowMargin 8 give x 692. The popup's bottom sits settingsWindowMargin above the anchor's bottom.
         int xOffset = controlView.getWidth() - controlView.settingsWindow.getWidth() - controlView.settingsWindowMargin;
         int yOffset = -controlView.settingsWindow.getHeight() - controlView.settingsWindowMargin;
         // -1 for width and height keeps the popup's current size.
         controlView.settingsWindow.update(view, xOffset, yOffset, -1, -1);
      }
   }
}
