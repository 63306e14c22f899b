package support;

import android.widget.FrameLayout;
import android.widget.ImageView;

import fb.mf0;
import ixvelio.app.remove.customview.SnapDrawingView;

/** The edit pad's inner layout binding (layout/view_pad.xml) under the name ToolModeSelector uses. */
public class PadBinding extends mf0 {
    public final SnapDrawingView drawingView;

    public PadBinding(FrameLayout rootView, ImageView imageView, SnapDrawingView drawingView) {
        super(rootView, imageView, drawingView);
        this.drawingView = drawingView;
    }
}
