/*
 * Groups the effect-selection screen's views: back button, title, category tab list, effect pages
 * and tutorial stub. bind looks each id up under the given root and hands the results straight to
 * the public constructor. It makes no presence check, so any id the layout lacks leaves that field
 * null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

/**
 * View binding for layout/activity_effect_selection.xml (EffectSelectionActivity).
 */
public class EffectSelectionBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvTitle;
    /** The category tabs (a horizontal list). */
    public final EpoxyRecyclerView categoryPager;
    /** One EffectsFragment page per category. */
    public final ViewPager2 effectsPager;
    public final ViewStub tutorialStub;

    public EffectSelectionBinding(ConstraintLayout root, ImageView btnBack, TextView tvTitle,
            EpoxyRecyclerView categoryPager, ViewPager2 effectsPager, ViewStub tutorialStub) {
        this.root = root;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.categoryPager = categoryPager;
        this.effectsPager = effectsPager;
        this.tutorialStub = tutorialStub;
    }

    public static EffectSelectionBinding inflate(LayoutInflater inflater) {
        // Always inflates with no parent, so the root's own layout_ attributes are not applied
        // until a container attaches it with params.
        return bind(inflater.inflate(R.layout.activity_effect_selection, null, false));
    }

    public static EffectSelectionBinding bind(View view) {
        // The root itself must be a ConstraintLayout or the cast throws. The other lookups search
        // its whole subtree.
        return new EffectSelectionBinding((ConstraintLayout) view, view.findViewById(R.id.btnBack),
                view.findViewById(R.id.tvTitle), view.findViewById(R.id.categoryPager),
                view.findViewById(R.id.effectsPager), view.findViewById(R.id.tutorialStub));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
