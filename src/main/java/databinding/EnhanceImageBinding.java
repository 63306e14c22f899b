/*
 * Inflates the enhance screen and collects its toolbar, zoom buttons, before/after preview, face
 * list, model choices, upload progress, retry button and tutorial stub into final fields. The path
 * runs inflate, then bind, then the private constructor, which looks every id up under the root.
 * It makes no presence check, so an id missing from the layout leaves its field null instead of
 * throwing at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;

/**
 * View binding for layout/activity_enhance_image.xml (the enhance screen).
 */
public class EnhanceImageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout toolbarLayout;
    public final ImageButton btnBack;
    /** Opens the image picker for a new photo to enhance. */
    public final ImageButton btnNewPhoto;
    public final TextView zoomX2Button;
    public final TextView zoomX4Button;
    /** The save button; enabled once an enhanced image is shown and nothing is processing. */
    public final Button enhanceButton;
    public final FrameLayout previewLayout;
    public final BeforeAfterImageSlider vSnapPad;
    public final RecyclerView rvFaces;
    public final LinearLayout layoutModels;
    public final TextView btnModel1;
    public final TextView btnModel2;
    public final TextView btnModel3;
    public final TextView vUnlockPro;
    public final View blockView;
    /** The photo's upload progress (percent), shown while it uploads. */
    public final ProgressBar uploadProgress;
    public final Button btnRetry;
    public final ViewStub tutorialStub;

    private EnhanceImageBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById searches the whole subtree under root, so views nested inside previewLayout
        // or layoutModels are found the same way as top-level ones.
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        btnBack = root.findViewById(R.id.btnBack);
        btnNewPhoto = root.findViewById(R.id.btnNewPhoto);
        zoomX2Button = root.findViewById(R.id.zoomX2Button);
        zoomX4Button = root.findViewById(R.id.zoomX4Button);
        enhanceButton = root.findViewById(R.id.enhanceButton);
        previewLayout = root.findViewById(R.id.previewLayout);
        vSnapPad = root.findViewById(R.id.vSnapPad);
        rvFaces = root.findViewById(R.id.rvFaces);
        layoutModels = root.findViewById(R.id.layoutModels);
        btnModel1 = root.findViewById(R.id.btnModel1);
        btnModel2 = root.findViewById(R.id.btnModel2);
        btnModel3 = root.findViewById(R.id.btnModel3);
        vUnlockPro = root.findViewById(R.id.vUnlockPro);
        blockView = root.findViewById(R.id.blockView);
        uploadProgress = root.findViewById(R.id.uploadProgress);
        btnRetry = root.findViewById(R.id.btnRetry);
        tutorialStub = root.findViewById(R.id.tutorialStub);
    }

    public static EnhanceImageBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the layout root's own layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static EnhanceImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout's own root. With
        // attach true the inflater would return parent instead, and the cast in bind would apply
        // to the wrong view.
        View view = inflater.inflate(R.layout.activity_enhance_image, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EnhanceImageBinding bind(View view) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new EnhanceImageBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
