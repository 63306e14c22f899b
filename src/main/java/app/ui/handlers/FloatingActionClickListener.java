/*
 * Routes a click to one of five actions picked by the type given at construction. Type 0 hands the
 * clicked view to PlaybackController.onWidgetClick. Type 1 toggles a
 * RotationFloatingActionButton's icon and forwards the click. Types 2 and 3 dismiss an error popup
 * and a render-type bottom sheet. Any other type runs the enhance screen's 4x zoom choice, which
 * either opens the premium plan screen or switches the zoom and sends an event through the shared,
 * double-checked FirebaseAnalytics instance.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import databinding.EnhanceImageBinding;

import app.remove.dialog.ErrorPopupFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import fb.up0;

import render.RenderTypeSheet;

import util.ProStatusCheck;

import app.enhance.ui.EnhanceImageViewModel;

import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.Pair;

public final class FloatingActionClickListener implements View.OnClickListener {

    /**
     * Any value outside 0 to 3 reaches the enhance branch, which casts target to
     * EnhanceImageActivity.
     */
    public final int type;

    public final Object target;

    public FloatingActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PlaybackController.onWidgetClick((PlaybackController) target, view);
                        break;

            case 1:
                RotationFloatingActionButton buttonOuter = (RotationFloatingActionButton) target;
                        Intrinsics.checkNotNullParameter(buttonOuter, "this$0");
                        // Clicks while isRotating is set are dropped, user listener included.
                        if (!buttonOuter.isRotating) {
                            // State 1 goes to 2 with a 45 degree turn. Any other state goes to 1
                            // with a -45 degree turn.
                            if (buttonOuter.rotationState == 1) {
                                buttonOuter.rotationState = 2;
                                buttonOuter.rotateIcon(45.0f);
                            } else {
                                buttonOuter.rotationState = 1;
                                buttonOuter.rotateIcon(-45.0f);
                            }
                            // The user listener receives the button itself, not the clicked view.
                            // It runs after the state change, so it reads the new rotationState.
                            View.OnClickListener onClickListener = buttonOuter.userClickListener;
                            if (onClickListener != null) {
                                onClickListener.onClick(buttonOuter);
                            }
                        }
                        break;

            case 2:
                ErrorPopupFragment errorDialog = (ErrorPopupFragment) target;
                        Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                        errorDialog.dismiss();
                        break;

            case 3:
                // The target is cast to RenderTypeSheet but used only as a
                // BottomSheetDialogFragment to dismiss it.
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (RenderTypeSheet) target;
                        Intrinsics.checkNotNullParameter(sheet, "this$0");
                        sheet.dismiss();
                        break;

            default:

                EnhanceImageActivity enhanceActivity = (EnhanceImageActivity) target;
                        Intrinsics.checkNotNullParameter(enhanceActivity, "this$0");
                        // When up0.h with a ProStatusCheck returns false, the premium screen opens
                        // and the zoom buttons and view model stay untouched. When it returns
                        // true, 4x is applied.
                        if (!(Boolean) up0.h(null, new ProStatusCheck(null), 1, null)) {
                            // The launcher returns the premium screen's result to the activity;
                            // the source extra is select_enhance_quality.
                            androidx.activity.result.ActivityResultLauncher<Intent> launcher = enhanceActivity.premiumLauncher;
                            Intent intent = new Intent(enhanceActivity, PremiumPlanActivity.class);
                            intent.putExtra("source", "select_enhance_quality");
                            launcher.launch(intent, null);
                        } else {
                            EnhanceImageBinding enhanceBinding = enhanceActivity.binding;
                            Intrinsics.checkNotNull(enhanceBinding);
                            // The 4x button is disabled and the 2x one enabled, so only the other
                            // factor stays selectable. The binding is checked for null before each
                            // use and throws if it is missing.
                            enhanceBinding.zoomX4Button.setEnabled(false);
                            EnhanceImageBinding enhanceBindingL = enhanceActivity.binding;
                            Intrinsics.checkNotNull(enhanceBindingL);
                            enhanceBindingL.zoomX2Button.setEnabled(true);
                            // The zoom factor is set before the event is built, and the event
                            // reports it as the string 4 under zoom_factor.
                            EnhanceImageViewModel.setZoomFactor(enhanceActivity.getViewModel(), 4, false, 2);
                            Bundle bundle = new Bundle();
                            Pair[] pairs = new Pair[1];
                            String zoomFactor = String.valueOf(4);
                            pairs[0] = new Pair<>("zoom_factor", zoomFactor);
                            bundle.putAll(BundleKt.bundleOf(pairs));
                            // Lazily creates the shared FirebaseAnalytics instance.
                            if (AnalyticsKt.ANALYTICS == null) {
                                synchronized (AnalyticsKt.LOCK) {
                                    if (AnalyticsKt.ANALYTICS == null) {
                                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                        firebaseApp.checkNotDeleted();
                                        AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                                    }
                                }
                            }
                            FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                            Intrinsics.checkNotNull(analytics);
                            analytics.a.c(null, "EDITOR_ENHANCE_CLICK_ZOOM", bundle, false, true, null);
                        }
                        break;

        }
    }
}
