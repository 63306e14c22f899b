/*
 * Declares chained setters for a category tab item, each returning the builder so that the id, tap
 * listener, selected and enabled flags and the name chain together.
 */
package app.anime.effects;

import android.view.View;

/** Builder side of {@link CategoryItemViewModel}, as CategoryEpoxyController fills it. */
public interface CategoryItemViewModelBuilder {
    CategoryItemViewModelBuilder withId(CharSequence id);

    CategoryItemViewModelBuilder withClickListener(View.OnClickListener clickListener);

    CategoryItemViewModelBuilder withItemSelected(boolean itemSelected);

    CategoryItemViewModelBuilder withItemEnabled(boolean itemEnabled);

    CategoryItemViewModelBuilder withCategoryName(String categoryName);
}
