/*
 * Builds the effect items for one category. setEffects replaces the stored list and asks Epoxy to
 * rebuild, and buildModels emits one item model per effect, whose tap hands that effect to the
 * listener. The list starts empty, so a build before setEffects shows no items.
 */
package ixvelio.app.remove.screen.anime.effects;

import com.airbnb.epoxy.EpoxyController;

import java.util.Collections;
import java.util.List;

import app.anime.effects.AnimeEffectItemModel;
import ixvelio.app.remove.data.Effect;

/** The effects of one category, one AnimeEffectItemModel per effect; a tap goes to the listener. */
public final class EffectsEpoxyController extends EpoxyController {

    public interface OnEffectClickListener {
        void onEffectClick(Effect effect);
    }

    private final OnEffectClickListener listener;
    private List<Effect> effects = Collections.emptyList();

    public EffectsEpoxyController(OnEffectClickListener listener) {
        this.listener = listener;
    }

    public void setEffects(List<Effect> effects) {
        this.effects = effects;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (int i = 0; i < effects.size(); i++) {
            Effect effect = effects.get(i);
            AnimeEffectItemModel model = new AnimeEffectItemModel();
            // The id joins the position and the style id: the effect at index 2 gets "effect_2_"
            // followed by its style id. So two entries with the same style still get distinct ids,
            // and moving an effect to another position gives it a new model.
            model.withId("effect_" + i + "_" + effect.getStyleId())
                    .withEffect(effect)
                    .withClickListener(view -> listener.onEffectClick(effect));
            model.addTo(this);
        }
    }
}
