package shared;

import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.customview.SnapDrawingView;
import support.PadBinding;

/** The edit pad's inner layout binding (layout/view_pad.xml) under the name the redo click uses. */
public class DrawingBinding extends PadBinding {
    public DrawingBinding(FrameLayout rootView, ImageView imageView, SnapDrawingView drawingView) {
        super(rootView, imageView, drawingView);
    }
}
