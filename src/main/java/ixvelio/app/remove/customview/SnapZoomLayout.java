/*
 * Owns a ZoomEngine bound to this frame and hands it out through getEngine, so other views can
 * follow its pan and zoom. The setters store the zoom and scroll settings in fields, with both
 * zoom limits starting at 1 and readable through the getters.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.otaliastudios.zoom.ZoomEngine;

/**
 * The zoom container of the before/after slider: its engine reports pan and zoom to listeners
 * (BeforeAfterImageSlider lines the two images and the divider up with it). The settings mirror
 * ZoomLayout's; this container keeps the content fitted (no pinch zoom).
 */
public class SnapZoomLayout extends FrameLayout {
    /**
     * Created with this view as its container, so the engine works against this frame's size and
     * content.
     */
    private final ZoomEngine engine = new ZoomEngine(this);
    private float minZoom = 1f;
    private float maxZoom = 1f;
    private boolean overScrollHorizontal;
    private boolean overScrollVertical;
    private boolean overPinchable;
    private boolean allowFlingInOverscroll;
    private boolean oneFingerScrollEnabled = true;

    public SnapZoomLayout(Context context) {
        super(context);
    }

    public SnapZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomEngine getEngine() {
        return engine;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setOverScrollHorizontal(boolean overScroll) {
        overScrollHorizontal = overScroll;
    }

    public void setOverScrollVertical(boolean overScroll) {
        overScrollVertical = overScroll;
    }

    public void setOverPinchable(boolean overPinchable) {
        this.overPinchable = overPinchable;
    }

    public void setAllowFlingInOverscroll(boolean allow) {
        allowFlingInOverscroll = allow;
    }

    public void setOneFingerScrollEnabled(boolean enabled) {
        oneFingerScrollEnabled = enabled;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Tells the engine the container was resized so it recomputes its transform from the new
        // size.
        engine.notifyUpdate();
    }
}
