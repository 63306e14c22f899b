/*
 * Holds the tutorial overlay's views: an arrow, an action button, a message, the plain views named
 * categories, header and dummySecondSelectionItem, and an AnimeEffectItemView inside a frame. The
 * constructor stores them as passed, without lookup or checks.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemView;

/**
 * View binding for layout/item_effect_tutorial.xml (the effect-selection tutorial overlay), filled
 * by app.anime.effects.EffectItemViewStubListener.
 */
public class ItemEffectTutorialBinding {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final Button btnTutorialAction;
    public final View categories;
    public final View dummySecondSelectionItem;
    /**
     * Typed as AnimeEffectItemView, so that class's own methods are available without a cast.
     */
    public final AnimeEffectItemView effectItem;
    public final View header;
    /**
     * itemView here is this binding's FrameLayout field, separate from any RecyclerView holder's
     * itemView.
     */
    public final FrameLayout itemView;
    public final TextView message;

    public ItemEffectTutorialBinding(ConstraintLayout root, ImageView arrow, Button btnTutorialAction, View categories,
            View dummySecondSelectionItem, AnimeEffectItemView effectItem, View header, FrameLayout itemView,
            TextView message) {
        this.root = root;
        this.arrow = arrow;
        this.btnTutorialAction = btnTutorialAction;
        this.categories = categories;
        this.dummySecondSelectionItem = dummySecondSelectionItem;
        this.effectItem = effectItem;
        this.header = header;
        this.itemView = itemView;
        this.message = message;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
