/*
 * Gives views a rounded outline: the radius is converted from dp to pixels once, at construction,
 * and getOutline covers the view's current width and height each time it is asked.
 */
package actions;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline (12dp corners) for the home banner logos, which clip to it.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public ShapeOutlineProvider(Context context) {
        // Density scales dp to pixels, so at density 3.0 the radius is 36 px.
        this.radius = 12f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
