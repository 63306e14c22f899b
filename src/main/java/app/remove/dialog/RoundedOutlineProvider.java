/*
 * Gives a view an outline that covers its whole bounds, with corners rounded to 16dp.
 */
package app.remove.dialog;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-corner (16dp) outline for the anime announcement's animation, which clips to it.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final AnimeAnnouncementDialog dialog;

    public RoundedOutlineProvider(AnimeAnnouncementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Converts dp to pixels: at density 2.0 the radius is 32px.
        float radius = 16f * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
