/*
 * Inflates the editor's tools bar and resolves its brush and auto-AI widgets by id into final
 * fields. inflate adds the view to a parent only on request, and bind casts the root. The
 * constructor looks each id up through find, which throws and names the id when the layout lacks
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;

/** View binding for layout/view_edit_tools.xml (the editor's tools bar). */
public final class EditToolsBinding {
    public final LinearLayout rootView;
    public final LinearLayout brushOptions;
    public final LinearLayout autoAiOptions;
    public final Button btnDraw;
    public final Button btnEraser;
    public final Slider brushSlider;
    public final ImageButton btnCloseOptions;
    public final TextView tvObjectCount;
    public final ImageButton btnCloseAi;
    public final TextView btnBrush;
    public final TextView btnAutoAi;

    private EditToolsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.brushOptions = find(rootView, R.id.brushOptions);
        this.autoAiOptions = find(rootView, R.id.autoAiOptions);
        this.btnDraw = find(rootView, R.id.btnDraw);
        this.btnEraser = find(rootView, R.id.btnEraser);
        this.brushSlider = find(rootView, R.id.brushSlider);
        this.btnCloseOptions = find(rootView, R.id.btnCloseOptions);
        this.tvObjectCount = find(rootView, R.id.tvObjectCount);
        this.btnCloseAi = find(rootView, R.id.btnCloseAi);
        this.btnBrush = find(rootView, R.id.btnBrush);
        this.btnAutoAi = find(rootView, R.id.btnAutoAi);
    }

    /**
     * Same fail-fast lookup as the editor binding: a null result throws with the resource name,
     * and the cast to the field type happens at each assignment in the constructor.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only an explicit-parent form exists here, and attachToParent true requires parent to be
     * non-null.
     */
    public static EditToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater build layout params suited to
        // that parent's type. The view is then added by hand, so the returned view stays the
        // layout's root.
        View root = inflater.inflate(R.layout.view_edit_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditToolsBinding bind(View root) {
        // The layout's top view must be a LinearLayout or this cast throws.
        return new EditToolsBinding((LinearLayout) root);
    }
}
