/*
 * Handles a tap on the spotlighted effect in the style-picker tutorial. It selects that effect
 * through the view model, records the tutorial as shown, and sends an analytics event tagged with
 * the effect's style id.
 */
package app.anime.effects;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.google.firebase.ktx.Firebase;

import androidx.core.os.BundleKt;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;

public final class EffectItemClickListener implements View.OnClickListener {

    public final EffectSelectionActivity activity;

    public final Effect effect;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EffectSelectionActivity effectSelectionActivity = this.activity;
        Effect effect = this.effect;
        Intrinsics.checkNotNullParameter(effectSelectionActivity, "this$0");
        effectSelectionActivity.getViewModel().selectEffect(effect);
        // This runs after selectEffect, so showGuideline is cleared even when the effect needed
        // premium and selection only raised showPremium.
        effectSelectionActivity.getViewModel().markTutorialShown();
        String styleId = effect.getStyleId();
        // A null style id is sent as an empty string, so the bundle always carries the style_id
        // key.
        if (styleId == null) {
            styleId = "";
        }
        Bundle bundleOf = BundleKt.bundleOf(new Pair<>("style_id", styleId));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_SPOTLIGHT", bundleOf, false, true, null);
    }

    public EffectItemClickListener(EffectSelectionActivity activity, Effect effect) {
        this.activity = activity;
        this.effect = effect;
    }
}
