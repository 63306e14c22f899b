/*
 * Declares chained setters for an effect list item, each returning the builder so that the id, tap
 * listener, effect and span-size callback can be set in one expression.
 */
package app.anime.effects;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

import ixvelio.app.remove.data.Effect;

/** Builder side of {@link AnimeEffectItemModel}, as EffectsEpoxyController fills it. */
public interface AnimeEffectItemModelBuilder {
    AnimeEffectItemModelBuilder withId(CharSequence id);

    AnimeEffectItemModelBuilder withClickListener(View.OnClickListener clickListener);

    AnimeEffectItemModelBuilder withEffect(Effect effect);

    AnimeEffectItemModelBuilder withCallback(EpoxyModel.SpanSizeOverrideCallback callback);
}
