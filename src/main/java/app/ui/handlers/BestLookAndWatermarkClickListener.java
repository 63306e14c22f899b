/*
 * Routes clicks from five different screens through one listener class: type picks the action and
 * target is cast to that action's owner. Branches 1 to 4 check the cast target for null, then act
 * only on that owner's own state: the player controls' overflow buttons, an ExitAppDialogFragment,
 * the quality sheet, the enhance screen's unlock banner, or the settings watermark switch. The
 * quality branch also fills AnalyticsKt.ANALYTICS on first use under AnalyticsKt.LOCK. That
 * instance is shared with every other caller that reads those fields.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import databinding.EnhanceImageBinding;
import databinding.SettingBinding;

import app.remove.dialog.ExitAppDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import render.QualityLevel;
import render.RenderTypeSheet;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import kotlin.Pair;

/**
 * `type` chooses the action, and `target` must match that branch's cast. Any type other than 0 to
 * 3 is handled as a SettingActivity click.
 */
public final class BestLookAndWatermarkClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the player controls, 1 the dialog, 2 the quality sheet,
     * 3 the enhance screen, and any other value the settings screen.
     */
    public final int type;

    /**
     * Cast to the chosen branch's owner type on every click, so an object of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The arguments come target first, then type, which is the reverse of the field order.
     */
    public BestLookAndWatermarkClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The clicked view is passed on so that onWidgetClick can tell the overflow show
                // and hide buttons apart.
                PlaybackController.onWidgetClick((PlaybackController) target, view);
                        break;

            case 1:
                ExitAppDialogFragment dialog = (ExitAppDialogFragment) target;
                        // Throws when target is null, naming it this$0.
                        Intrinsics.checkNotNullParameter(dialog, "this$0");
                        dialog.dismiss();
                        break;

            case 2:
                RenderTypeSheet sheet = (RenderTypeSheet) target;
                        Intrinsics.checkNotNullParameter(sheet, "this$0");
                        // The quality is stored and the callback runs before the event is logged
                        // and the sheet closes, so the callback sees BEST_LOOK.
                        sheet.getViewModel().setQuality(QualityLevel.BEST_LOOK);
                        // The callback is optional. When it is null, the quality is still stored
                        // and the event is still sent.
                        kotlin.jvm.functions.Function0<kotlin.Unit> typeSelectedCallback = sheet.onTypeSelected;
                        if (typeSelectedCallback != null) {
                            typeSelectedCallback.invoke();
                        }
                        // The logged parameter is quality = "super".
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("quality", "super"));
                        // Lazily creates the shared FirebaseAnalytics instance.
                        if (AnalyticsKt.ANALYTICS == null) {
                            synchronized (AnalyticsKt.LOCK) {
                                // Checked again under the lock, so two threads cannot both create
                                // the instance.
                                if (AnalyticsKt.ANALYTICS == null) {
                                    // FirebaseApp.getInstance returns the default app, and
                                    // checkNotDeleted throws if that app was deleted, so no
                                    // analytics instance is built from a deleted app.
                                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                    firebaseApp.checkNotDeleted();
                                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                                }
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                        // ANALYTICS is always set once the locked block has run, so this check
                        // only guards the read.
                        Intrinsics.checkNotNull(analytics);
                        analytics.a.c(null, "ANIME_QUALITY_SELECTOR_SELECT_QUALITY", bundle, false, true, null);
                        sheet.dismiss();
                        break;

            case 3:
                EnhanceImageActivity enhanceActivity = (EnhanceImageActivity) target;
                        Intrinsics.checkNotNullParameter(enhanceActivity, "this$0");
                        EnhanceImageBinding binding = enhanceActivity.binding;
                        // The binding must be set before the banner can be clicked; a null binding
                        // throws here.
                        Intrinsics.checkNotNull(binding);
                        View vUnlockPro = binding.vUnlockPro;
                        Intrinsics.checkNotNullExpressionValue(vUnlockPro, "binding.vUnlockPro");
                        // 8 is View.GONE. The unlock banner is hidden before the premium screen
                        // launches and stays hidden afterwards.
                        vUnlockPro.setVisibility(8);
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = enhanceActivity.premiumLauncher;
                        Intent intent = new Intent(enhanceActivity, PremiumPlanActivity.class);
                        // The premium screen receives source = "image_enhance_more_face_detected".
                        intent.putExtra("source", "image_enhance_more_face_detected");
                        // No launch options are passed.
                        launcher.launch(intent, null);
                        break;

            default:

                SettingActivity settingActivity = (SettingActivity) target;
                        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                        SettingBinding settingBinding = settingActivity.binding;
                        // A null binding means the settings screen's binding was never assigned.
                        if (settingBinding != null) {
                            SwitchMaterial switchMaterial = settingBinding.switchWatermark;
                            // Flips the current state. The state always changes here, so any
                            // checked-change listener on the switch always fires.
                            switchMaterial.setChecked(!switchMaterial.isChecked());
                        } else {
                            // This fails with an exception when the binding has not been set.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // The call above always throws, so this line never runs; it only ends
                            // the branch.
                            throw null;
                        }
                        break;
        }
    }
}
