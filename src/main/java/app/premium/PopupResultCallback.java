/*
 * Runs when the premium plan screen signals it is done. If the activity was opened with a "source"
 * extra naming one of four popup or enhance entry points, it returns RESULT_OK carrying that same
 * source back to the caller and closes the screen. For any other source, including none, it does
 * nothing. It always returns Unit, as a Kotlin Function0.
 */
package app.premium;

import android.app.Activity;
import android.content.Intent;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PopupResultCallback extends Lambda implements Function0 {

    public final PremiumPlanActivity activity;

    @Override
    public Object invoke() {
        // A null or unlisted source fails this membership test, so the activity stays open and no
        // result is set.
        if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{
                "select_tier_popup",
                "select_enhance_download_popup",
                "select_enhance_quality",
                "image_enhance_more_face_detected"
        }), activity.getIntent().getStringExtra("source"))) {
            Activity activity = this.activity;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("source", this.activity.getIntent().getStringExtra("source"));
            // The result is set before finish() so that it travels back with the closing activity.
            activity.setResult(Activity.RESULT_OK, resultIntent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
    public PopupResultCallback(PremiumPlanActivity premiumPlanActivity) {
        super(0);
        this.activity = premiumPlanActivity;
    }
}
