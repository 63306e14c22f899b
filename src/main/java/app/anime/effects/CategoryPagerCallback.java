/*
 * Keeps the view model's selected category in step with the page the user swipes to, then scrolls
 * the category strip to the same index so both controls show one position.
 */
package app.anime.effects;

import androidx.viewpager2.widget.ViewPager2;

import databinding.EffectSelectionBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

public final class CategoryPagerCallback extends ViewPager2.OnPageChangeCallback {

    public final EffectSelectionActivity activity;

    public CategoryPagerCallback(EffectSelectionActivity effectSelectionActivity) {
        this.activity = effectSelectionActivity;
    }

    // Selects the category of the given page and scrolls the category list to it.
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        // The page index is also used as an index into the current categories list, so pages and
        // categories must keep the same order and count. A position past the end of the list
        // throws.
        EffectSelectionViewModel viewModel = this.activity.getViewModel();
        viewModel.selectCategory(viewModel.uiState.getValue().categories.get(position));
        EffectSelectionBinding effectSelectionBinding = this.activity.binding;
        // The category is selected before this check, so when binding is still unset the state is
        // already updated and only the scroll fails, with an uninitialized-property error.
        if (effectSelectionBinding != null) {
            effectSelectionBinding.categoryPager.smoothScrollToPosition(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
