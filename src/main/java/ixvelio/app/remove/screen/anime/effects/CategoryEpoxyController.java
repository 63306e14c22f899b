/*
 * Builds the row of category tabs. setData stores the category list and the selected category,
 * then asks Epoxy to rebuild. buildModels then emits one tab model per category, marking the one
 * equal to the selection and wiring its tap to report that category to the listener. The list
 * starts empty, so a build before setData shows no tabs.
 */
package ixvelio.app.remove.screen.anime.effects;

import com.airbnb.epoxy.EpoxyController;

import java.util.Collections;
import java.util.List;

import app.anime.effects.Category;
import app.anime.effects.CategoryItemViewModel;

/** The category tabs: one CategoryItemViewModel per category, the selected one marked. */
public final class CategoryEpoxyController extends EpoxyController {

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category);
    }

    private final OnCategoryClickListener listener;
    private List<Category> categories = Collections.emptyList();
    private Category selectedCategory;

    public CategoryEpoxyController(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Category> categories, Category selectedCategory) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            CategoryItemViewModel model = new CategoryItemViewModel();
            // Ids come from list positions, e.g. "category_0", "category_1", so tabs are matched
            // across rebuilds by position, not by category. A null name shows as an empty label.
            model.withId("category_" + i)
                    .withCategoryName(category.categoryName == null ? "" : category.categoryName)
                    .withItemSelected(category.equals(selectedCategory))
                    .withItemEnabled(true)
                    .withClickListener(view -> listener.onCategoryClick(category));
            model.addTo(this);
        }
    }
}
