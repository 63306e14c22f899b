/*
 * Draws an enlarged patch of another view around a touch point, clipped to a rounded rectangle,
 * with a translucent ring marking the point. The owner sets the source view, the scale and the
 * point through the property pairs at the end. onSizeChanged builds the clip path, and draw uses
 * all of these values. A source view must be set before the first draw, because requireNonNull
 * throws without one.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

import ixvelio.app.remove.R;

public final class MagnifierView extends View {
    public final Path clipPath = new Path();
    public final float cornerRadius;
    public float centerX;
    public float centerY;
    public final Paint fillPaint;
    public float radius;
    public final Paint ringPaint;
    public final Matrix matrix = new Matrix();
    public View sourceView;

    public MagnifierView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.ringPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#66FFFFFF"));
        paint2.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.fillPaint = paint2;
        this.cornerRadius = (float) getResources().getDimensionPixelSize(R.dimen.magnifier_radius_2dp);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // The clip limits only the source drawing; the ring is drawn after restore, so it is not
        // clipped.
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
        float width = ((float) getWidth()) / 2.0f;
        float height = ((float) getHeight()) / 2.0f;
        View view = this.sourceView;
        if (view != null) {
            canvas.setMatrix(this.matrix);
            int min = Math.min(getWidth(), getHeight());
            int x = (int) this.centerX;
            int half = min / 2;
            int max = Integer.max(x - half, 0);
            int max2 = Integer.max((int) this.centerY - half, 0);
            int min2 = Integer.min(view.getWidth(), (int) this.centerX + half);
            int min3 = Integer.min(view.getHeight(), (int) this.centerY + half);
            Rect rect = new Rect();
            // The window is a square of side min that slides back inside the source view instead
            // of being cut off. With half 50 and center x 10, max is 0 and min2 is 60, so left = 0
            // - (50 - 50) = 0 and right = (50 - 10) + 60 = 100. When nothing is clamped, left and
            // right are centerX - 50 and centerX + 50.
            rect.left = (max - (half - (min2 - ((int) this.centerX)))) + 0;
            rect.right = (half - (((int) this.centerX) - max)) + min2 + 0;
            rect.top = (max2 - (half - (min3 - ((int) this.centerY)))) + 0;
            rect.bottom = (half - (((int) this.centerY) - max2)) + min3 + 0;
            // Shifts the canvas so the middle of that window falls at this view's center.
            canvas.translate(width - (((float) (rect.left + rect.right)) / 2.0f), height - (((float) (rect.top + rect.bottom)) / 2.0f));
            view.draw(canvas);
        }
        canvas.restore();
        float f = this.centerX;
        float f2 = this.centerY;
        float f3 = this.radius;
        View view2 = this.sourceView;
        Objects.requireNonNull(view2);
        float min4 = (float) Integer.min(canvas.getWidth(), canvas.getHeight());
        float f4 = min4 / 2.0f;
        // The indicator stays centered unless the magnified area is clamped at an edge of the source view
        if (!(f < f4)) {
            float width2 = (float) view2.getWidth();
            // Near the far edge the ring follows the point. With canvas side 200, source width
            // 1000 and point 950, f becomes 200 - 50 = 150. Below 100, f keeps the raw point.
            if (f > width2 - f4) {
                f = min4 - (width2 - f);
            } else {
                f = f4;
            }
        }
        if (!(f2 < f4)) {
            float height2 = (float) view2.getHeight();
            if (f2 > height2 - f4) {
                f2 = min4 - (height2 - f2);
            } else {
                f2 = f4;
            }
        }
        canvas.drawCircle(f, f2, f3, this.fillPaint);
        canvas.drawCircle(f, f2, f3, this.ringPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.clipPath.rewind();
        // rewind empties the path first, so repeated resizes do not stack old rectangles into the
        // clip.
        this.clipPath.addRoundRect(0.0f, 0.0f, (float) w, (float) h, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    // Property names MiniMapImageView sets: the magnified view, its zoom and the touch point.
    public View getPhotoView() { return sourceView; }
    public void setPhotoView(View view) { this.sourceView = view; }
    /**
     * Reads back only the x scale. setScale keeps both axes equal and replaces anything else in
     * the matrix.
     */
    public float getScale() { float[] v = new float[9]; matrix.getValues(v); return v[Matrix.MSCALE_X]; }
    public void setScale(float scale) { matrix.setScale(scale, scale); }
    public float getPointX() { return centerX; }
    public void setPointX(float x) { this.centerX = x; }
    public float getPointY() { return centerY; }
    public void setPointY(float y) { this.centerY = y; }
}
