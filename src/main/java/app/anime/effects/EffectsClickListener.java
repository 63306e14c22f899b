/*
 * Forwards an effect tapped in the fragment's effect list to the shared EffectSelectionViewModel's
 * selectEffect, the same entry point the tutorial item uses.
 */
package app.anime.effects;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.effects.EffectsEpoxyController;

public final class EffectsClickListener implements EffectsEpoxyController.OnEffectClickListener {

    public final EffectsFragment fragment;

    @Override // ixvelio.app.remove.screen.anime.effects.EffectsEpoxyController.OnEffectClickListener
    public final void onEffectClick(Effect effect) {
        EffectsFragment effectsFragment = this.fragment;
        // The view model is read from the fragment's delegate on each click rather than being kept
        // in this listener.
        Intrinsics.checkNotNullParameter(effectsFragment, "this$0");
        ((EffectSelectionViewModel) effectsFragment.viewModel$delegate.getValue()).selectEffect(effect);
    }

    public EffectsClickListener(EffectsFragment fragment) {
        this.fragment = fragment;
    }
}
