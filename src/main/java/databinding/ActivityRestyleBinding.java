/*
 * Binds the restyle screen's layout into final typed fields. inflate creates the view unattached
 * and attaches it afterwards on request. bind first checks every required id, then calls
 * findViewById again for each one to build the binding, so each child is looked up twice.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.otaliastudios.zoom.ZoomImageView;

import ixvelio.app.remove.R;

/**
 * View binding for layout/activity_restyle.xml: the image pad (source or restyled photo), the
 * style list, save / compare buttons and the view that blocks touches while restyling.
 */
public class ActivityRestyleBinding {
    public final ConstraintLayout root;
    public final ImageButton btnBack;
    public final Button btnSave;
    public final Button btnCompare;
    public final ZoomImageView vSnapPad;
    public final EpoxyRecyclerView rvStyles;
    public final View blockView;

    public ActivityRestyleBinding(ConstraintLayout root, ImageButton btnBack, Button btnSave, Button btnCompare,
            ZoomImageView vSnapPad, EpoxyRecyclerView rvStyles, View blockView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.btnCompare = btnCompare;
        this.vSnapPad = vSnapPad;
        this.rvStyles = rvStyles;
        this.blockView = blockView;
    }

    public static ActivityRestyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, addView throws NullPointerException.
     */
    public static ActivityRestyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_restyle, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ActivityRestyleBinding bind(View view) {
        // The array order decides which id is reported: a layout lacking both btnSave and rvStyles
        // reports btnSave.
        int[] ids = {R.id.btnBack, R.id.btnSave, R.id.btnCompare, R.id.vSnapPad, R.id.rvStyles, R.id.blockView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each findViewById result takes its type from the constructor parameter, so a child of
        // the wrong class throws ClassCastException here, after the null checks have passed.
        return new ActivityRestyleBinding((ConstraintLayout) view, view.findViewById(R.id.btnBack),
                view.findViewById(R.id.btnSave), view.findViewById(R.id.btnCompare), view.findViewById(R.id.vSnapPad),
                view.findViewById(R.id.rvStyles), view.findViewById(R.id.blockView));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
