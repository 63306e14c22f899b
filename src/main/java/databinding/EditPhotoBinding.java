/*
 * Inflates the photo editor layout and looks up each of its widgets by id into typed final fields.
 * Creation runs inflate, then bind, then the private constructor. The constructor calls find for
 * every id and fails fast, so a binding that was built never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.customview.IxveLioPadView;

/**
 * View binding for layout/activity_edit_photo.xml (the object-removal editor).
 */
public final class EditPhotoBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout toolbar;
    public final ImageButton ibBack;
    public final TextView tvTitle;
    public final ImageButton ibUndo;
    public final ImageButton ibRedo;
    public final ImageButton ibRevert;
    public final Button btnSave;
    public final IxveLioPadView editPad;
    public final View brushSizePreview;
    public final ImageButton compareButton;
    public final Button btnRemove;
    public final View aiToolTipAnchor;
    public final EditToolsView editTools;
    public final DetectedObjectsView detectedObjects;
    public final ViewStub tutorialStub;

    private EditPhotoBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so when several ids are missing the exception names the
        // earliest one, starting with toolbar.
        this.toolbar = find(rootView, R.id.toolbar);
        this.ibBack = find(rootView, R.id.ibBack);
        this.tvTitle = find(rootView, R.id.tvTitle);
        this.ibUndo = find(rootView, R.id.ibUndo);
        this.ibRedo = find(rootView, R.id.ibRedo);
        this.ibRevert = find(rootView, R.id.ibRevert);
        this.btnSave = find(rootView, R.id.btnSave);
        this.editPad = find(rootView, R.id.editPad);
        this.brushSizePreview = find(rootView, R.id.brushSizePreview);
        this.compareButton = find(rootView, R.id.compareButton);
        this.btnRemove = find(rootView, R.id.btnRemove);
        this.aiToolTipAnchor = find(rootView, R.id.aiToolTipAnchor);
        this.editTools = find(rootView, R.id.editTools);
        this.detectedObjects = find(rootView, R.id.detectedObjects);
        this.tutorialStub = find(rootView, R.id.tutorialStub);
    }

    /**
     * The result is cast at each assignment to the field's type. A view of the wrong class
     * therefore throws ClassCastException in the constructor, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id back into its resource name, so the message
            // says which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's own root. With
        // attach true the inflater would return parent instead, and bind would cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
        // attachToParent true needs a non-null parent. The one-argument inflate passes false, so
        // it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditPhotoBinding bind(View root) {
        // The layout's top view must be a ConstraintLayout or this cast throws ClassCastException.
        return new EditPhotoBinding((ConstraintLayout) root);
    }
}
