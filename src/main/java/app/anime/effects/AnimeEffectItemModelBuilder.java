package app.anime.effects;

import android.view.View;

import com.airbnb.epoxy.s_2;

import ixvelio.app.remove.data.Effect;

/** Builder side of {@link AnimeEffectItemModel}, as EffectsEpoxyController fills it. */
public interface AnimeEffectItemModelBuilder {
    AnimeEffectItemModelBuilder withId(CharSequence id);

    AnimeEffectItemModelBuilder withClickListener(View.OnClickListener clickListener);

    AnimeEffectItemModelBuilder withEffect(Effect effect);

    AnimeEffectItemModelBuilder withCallback(s_2.b_2 callback);
}
