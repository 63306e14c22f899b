/*
 * Sets the status bar colour from a colour resource and toggles the light-status-bar flag to match
 * it.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Status bar helpers: tints the status bar (tutorial overlays dim it) and picks light or dark icons.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Sets the status bar to the colour resource; lightBackground asks for dark icons. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightBackground) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        // Read-modify-write of the system UI flags: OR sets only the light-status-bar bit and AND
        // with its complement clears only that bit, so every other flag on the decor view stays as
        // it was.
        int flags = decor.getSystemUiVisibility();
        if (lightBackground) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
