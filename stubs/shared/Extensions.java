// Stand-in name for the app's Activity.setStatusBarColor(colorRes, lightIcons) extension.
package shared;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public final class Extensions {
    private Extensions() {
    }

    /** Sets the status bar colour; lightIcons asks for dark status-bar icons. */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
