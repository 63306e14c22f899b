/*
 * Gives the edit pad's photo view and drawing view as fields, found once in the inflated layout.
 * inflate builds the tree and passes its root to bind, which fails fast when either view is
 * missing. The constructor itself does no lookup or check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * View binding for layout/view_pad.xml as the edit pad holds it: the photo (imageView) and the
 * manual-erase drawing view over it.
 */
public final class ManualEraseBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final SnapDrawingView drawingView;

    public ManualEraseBinding(FrameLayout rootView, ImageView imageView, SnapDrawingView drawingView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.drawingView = drawingView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ManualEraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // needs; attaching here would return parent instead. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.view_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManualEraseBinding bind(View root) {
        ImageView imageView = root.findViewById(R.id.ivImage);
        SnapDrawingView drawingView = root.findViewById(R.id.drawingView);
        if (imageView == null || drawingView == null) {
            // imageView is tested first, so with both views missing the message names ivImage. The
            // root must also be a FrameLayout, or the cast below throws.
            int id = imageView == null ? R.id.ivImage : R.id.drawingView;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ManualEraseBinding((FrameLayout) root, imageView, drawingView);
    }
}
