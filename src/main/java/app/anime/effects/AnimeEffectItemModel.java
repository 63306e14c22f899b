/*
 * Epoxy model that builds an AnimeEffectItemView in code, holds an Effect and an optional click
 * listener set through chained builder methods, and copies them onto the view when bound. addTo
 * throws unless withEffect has been called. Equality, hashing and the diffing bind compare the
 * effect by equals but the listener only by whether one is set. The pre- and post-bind hooks both
 * check that the model was not changed after being added to a controller, and the post-bind hook
 * then calls the view's own bind once both properties are in place.
 */
package app.anime.effects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;
import java.util.Objects;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemView;

/**
 * A Model representing a {@link AnimeEffectItemView}.
 */
public class AnimeEffectItemModel extends EpoxyModel<Object> implements GeneratedModel<Object>, AnimeEffectItemModelBuilder {

  /**
   * Required: addTo throws unless withEffect ran, but a null passed there is accepted and reaches
   * the view as null.
   */
  public Effect effect;

  // Bit 0 is set once the required effect has been assigned.
  public final BitSet assignedAttributes = new BitSet(2);

  /**
   * Optional. Treated as a yes/no value by equals, hashCode and the diffing bind.
   */
  public View.OnClickListener clickListener = null;

  /**
   * Drops the listener when the view is unbound, so a recycled view is left without this model's
   * listener.
   */
  @Override
  public void unbind(Object o) {
    ((AnimeEffectItemView) o).setClickListener(null);
  }

  @Override
  public AnimeEffectItemModelBuilder withId(CharSequence id) {
    id(id);
    return this;
  }

  @Override
  public AnimeEffectItemModelBuilder withClickListener(View.OnClickListener clickListener) {
    // onMutation runs before the field changes, letting Epoxy reject edits to a model that has
    // already been added to a controller before any state is altered.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public AnimeEffectItemModelBuilder withEffect(Effect effect) {
    // Marks effect as assigned even when it is null; addTo checks only that the setter was called.
    assignedAttributes.set(0);
    onMutation();
    this.effect = effect;
    return this;
  }

  @Override
  public void handlePostBind(Object o, int position) {
    AnimeEffectItemView view = (AnimeEffectItemView) o;
    // Runs after bind has set the effect and listener, so the view's bind sees both values.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.bind();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AnimeEffectItemModel)) {
      return false;
    }
    // The superclass comparison runs before the field checks, so models that differ in Epoxy's
    // base state are unequal even when effect and listener match.
    if (!super.equals(o)) {
      return false;
    }
    AnimeEffectItemModel that = (AnimeEffectItemModel) o;
    Objects.requireNonNull(that);
    if (effect != null ? !effect.equals(that.effect) : that.effect != null) {
      return false;
    }
    // Only presence is compared: two models holding different non-null listeners are equal, so a
    // new listener object alone does not count as a change.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public AnimeEffectItemModelBuilder withCallback(EpoxyModel.SpanSizeOverrideCallback callback) {
    spanSizeOverride(callback);
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the effect and listener presence. Example: a super hash of 1 gives 31, then 31^5 =
    // 28629151; a null effect adds 0, times 31 gives 887503681, and a set listener adds 1 for
    // 887503682.
    int result = super.hashCode() * 31;
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (effect != null ? effect.hashCode() : 0)) * 31
        + (clickListener != null ? 1 : 0);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
    AnimeEffectItemView view = (AnimeEffectItemView) o;
    // Only validates; the view is not used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-field check runs after the model has been handed to the controller, so a
    // missing effect throws during the controller's build pass.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setEffect");
    }
  }

  @Override
  public void bind(Object o) {
    AnimeEffectItemView view = (AnimeEffectItemView) o;
    // Sets both properties unconditionally, as there is no previous model to diff against.
    view.setEffect(effect);
    view.setClickListener(clickListener);
  }

  @Override
  public void bind(Object o, EpoxyModel<?> previousModel) {
    AnimeEffectItemView view = (AnimeEffectItemView) o;
    // A previous model of another type cannot be diffed, so both properties are applied in full.
    if (!(previousModel instanceof AnimeEffectItemModel)) {
      view.setEffect(effect);
      view.setClickListener(clickListener);
      return;
    }

    AnimeEffectItemModel that = (AnimeEffectItemModel) previousModel;
    // Mirrors equals: the effect is re-sent only when unequal, and the listener only when its
    // presence changes.
    if ((effect != null ? !effect.equals(that.effect) : that.effect != null)) {
      view.setEffect(effect);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    Context context = parent.getContext();
    Intrinsics.checkNotNullParameter(context, "context");
    // Built with null attributes, full parent width and height that wraps its content.
    View layout = new AnimeEffectItemView(context, null);
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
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
    return new StringBuilder("AnimeEffectItemViewModel_{effect_Effect=").append(effect).append(", clickListener_OnClickListener=")
        .append(clickListener).append("}").append(super.toString()).toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid, for example 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A constant view type, so no layout id is needed to compute it.
    return 0;
  }
}
