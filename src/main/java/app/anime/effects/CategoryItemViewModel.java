/*
 * Epoxy model that builds a CategoryItemView in code and carries a required category name,
 * selected and enabled flags and an optional click listener. bind and the diffing bind only store
 * these on the view; handlePostBind then writes them onto the label, giving the listener to the
 * label only while the item is enabled. addTo throws unless withCategoryName has been called with
 * a non-null name. Equality, hashing and diffing compare the listener by presence only, and both
 * bind hooks check the model was not changed after being added.
 */
package app.anime.effects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.Objects;

/**
 * A Model representing a {@link CategoryItemView}.
 */
public class CategoryItemViewModel extends EpoxyModel<Object> implements GeneratedModel<Object>, CategoryItemViewModelBuilder {

  /**
   * Required; withCategoryName rejects null, so a model that passes addTo always holds a name.
   */
  public String categoryName;

  // Bit 0 is set once the required category name has been assigned.
  public final BitSet assignedAttributes = new BitSet(4);

  /**
   * Drives the label's selected state.
   */
  public boolean itemSelected = false;

  /**
   * Defaults to false, which leaves the label disabled and without a click listener unless set.
   */
  public boolean itemEnabled = false;

  /**
   * Optional, and compared by presence only.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public void unbind(Object o) {
    ((CategoryItemView) o).setClickListener(null);
  }

  @Override
  public CategoryItemViewModelBuilder withId(CharSequence id) {
    id(id);
    return this;
  }

  @Override
  public CategoryItemViewModelBuilder withClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(Object o, int position) {
    CategoryItemView view = (CategoryItemView) o;
    // Both bind overloads have already run, so the view's fields hold this model's values.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Applies the bound properties to the category label.
    TextView label = (TextView) view.binding.E;
    // Cannot throw here: addTo required a name and bind stored it on the view.
    label.setText(view.getCategoryName());
    label.setSelected(view.itemSelected);
    label.setEnabled(view.itemEnabled);
    View.OnClickListener listener = view.clickListener;
    // A listener is attached only while enabled; with itemEnabled false and a listener set, the
    // label gets null and taps do nothing.
    label.setOnClickListener(listener == null || !view.itemEnabled ? null : listener);
  }

  @Override
  public CategoryItemViewModelBuilder withItemSelected(boolean itemSelected) {
    onMutation();
    this.itemSelected = itemSelected;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The superclass check has already run, so only this model's four fields remain to compare.
    CategoryItemViewModel that = (CategoryItemViewModel) o;
    Objects.requireNonNull(that);
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      return false;
    }
    if (itemSelected != that.itemSelected) {
      return false;
    }
    if (itemEnabled != that.itemEnabled) {
      return false;
    }
    // Different non-null listeners still compare equal.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public CategoryItemViewModelBuilder withItemEnabled(boolean itemEnabled) {
    onMutation();
    this.itemEnabled = itemEnabled;
    return this;
  }

  @Override
  public CategoryItemViewModelBuilder withCategoryName(String categoryName) {
    // Null is rejected before bit 0 is set, so the required-name check in addTo can never pass
    // with a null name.
    if (categoryName == null) {
      throw new IllegalArgumentException("categoryName cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the assignment, so an edit to an already-added model is rejected
    // before state changes.
    onMutation();
    this.categoryName = categoryName;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // Each boolean adds 0 or 1 before further multiplies by 31; itemSelected alone differing
    // shifts the hash by 31 * 31 = 961, with int overflow wrapping.
    return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (categoryName != null ? categoryName.hashCode() : 0))
        * 31 + (itemSelected ? 1 : 0)) * 31 + (itemEnabled ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
    CategoryItemView view = (CategoryItemView) o;
    // Only validates; the view is not used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The name check runs after the model is handed to the controller, so a missing name throws
    // during the controller's build pass.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setCategoryName");
    }
  }

  @Override
  public void bind(Object o) {
    CategoryItemView view = (CategoryItemView) o;
    // The setters only store values, so their order does not change the result; the label itself
    // is updated in handlePostBind.
    view.setClickListener(clickListener);
    view.setItemEnabled(itemEnabled);
    view.setItemSelected(itemSelected);
    view.setCategoryName(categoryName);
  }

  @Override
  public void bind(Object o, EpoxyModel<?> previousModel) {
    CategoryItemView view = (CategoryItemView) o;
    // A previous model of another type cannot be diffed, so all four values are stored.
    if (!(previousModel instanceof CategoryItemViewModel)) {
      view.setClickListener(clickListener);
      view.setItemEnabled(itemEnabled);
      view.setItemSelected(itemSelected);
      view.setCategoryName(categoryName);
      return;
    }

    CategoryItemViewModel that = (CategoryItemViewModel) previousModel;
    // Only values that differ from the previous model are re-sent; the listener only when its
    // presence changes, matching equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if(this.itemEnabled != that.itemEnabled) {
      view.setItemEnabled(itemEnabled);
    }
    if(this.itemSelected != that.itemSelected) {
      view.setItemSelected(itemSelected);
    }
    // Null-safe name comparison; a changed name is stored and reaches the label in handlePostBind.
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      view.setCategoryName(categoryName);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    Context context = parent.getContext();

    View layout = new CategoryItemView(context);
    // Wraps its content in width and fills the parent's height.
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    return layout;
  }

  @Override
  public int getDefaultLayout() {
    // The view is always built in code by buildView, so there is no layout resource id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel<Object> id(long id) {
    // Narrows the return type so id(long) can be chained from this model.
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return new StringBuilder("CategoryItemViewModel_{categoryName_String=").append(categoryName).append(", itemSelected_Boolean=")
        .append(itemSelected).append(", itemEnabled_Boolean=").append(itemEnabled)
        .append(", clickListener_OnClickListener=").append(clickListener).append("}").append(super.toString())
        .toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A constant view type, so no layout id is needed to compute it.
    return 0;
  }
}
