package fb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * View binding for layout/view_pad.xml, the edit pad's inner layout: the photo and the drawing
 * view on top of it. Callers name the same binding fb.mf0 (drawing view as d), support.PadBinding,
 * shared.DrawingBinding and bindings.ManualEraseBinding; the pad holds one ManualEraseBinding.
 */
public class mf0 {
    public final FrameLayout rootView;
    public final ImageView imageView;
    /** The drawing view (same as drawingView in the subclasses). */
    public final SnapDrawingView d;

    public mf0(FrameLayout rootView, ImageView imageView, SnapDrawingView drawingView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.d = drawingView;
    }

    public View getRoot() {
        return rootView;
    }
}
