/*
 * Routes a tap on a category from the category list controller to the activity's view model, which
 * stores it as the selected category in the UI state.
 */
package app.anime.effects;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.anime.effects.CategoryEpoxyController;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

public final class CategorySelectionListener implements CategoryEpoxyController.OnCategoryClickListener {

    public final EffectSelectionActivity activity;

    @Override // ixvelio.app.remove.screen.anime.effects.CategoryEpoxyController.OnCategoryClickListener
    public final void onCategoryClick(Category category) {
        EffectSelectionActivity effectSelectionActivity = this.activity;
        // The null check on the captured activity fails at once if the listener was built without
        // one, before the view model is reached.
        Intrinsics.checkNotNullParameter(effectSelectionActivity, "this$0");
        effectSelectionActivity.getViewModel().selectCategory(category);
    }

    public CategorySelectionListener(EffectSelectionActivity activity) {
        this.activity = activity;
    }
}
