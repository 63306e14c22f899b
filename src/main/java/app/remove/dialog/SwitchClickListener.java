/*
 * One click-handler class in which the type code, fixed at construction, selects both the action
 * and how target is cast. Code 0 dismisses an EnhanceModeBottomSheet, and code 1 dismisses a
 * PopupWindow. Code 2 resets a QuaroVikActivity result and reloads its view model, code 3 switches
 * EnhanceImageActivity to 2× zoom and logs the change, and any other code logs a share click and
 * opens ShareDialogFragment from a SettingActivity. Target must be of the class its code expects,
 * or the cast throws ClassCastException when clicked.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import com.google.firebase.FirebaseApp;

import databinding.EnhanceImageBinding;

import app.enhance.ui.EnhanceImageViewModel;

import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch on each click; it never changes after construction.
     */
    public final int type;
    /**
     * Typed as Object; its real class must match the branch chosen by type.
     */
    public final Object target;

    public SwitchClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BottomSheetDialogFragment sheet = (EnhanceModeBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 1: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result is reset first, then the view model reloads.
                activity.resetResult();
                activity.getViewModel().reload();
                return;
            }
            case 3: {
                EnhanceImageActivity activity = (EnhanceImageActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EnhanceImageBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                // Disabling x2 and enabling x4 leaves only the other zoom choice pressable while
                // 2× is active.
                binding.zoomX2Button.setEnabled(false);
                EnhanceImageBinding binding2 = activity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.zoomX4Button.setEnabled(true);
                EnhanceImageViewModel.setZoomFactor(activity.getViewModel(), 2, false, 2);
                Bundle bundle = new Bundle();
                Pair[] statePairArr = new Pair[1];
                // The factor is logged as the string "2", not as an int.
                String zoomFactor = String.valueOf(2);
                statePairArr[0] = new Pair<>("zoom_factor", zoomFactor);
                bundle.putAll(BundleKt.bundleOf(statePairArr));
                // Lazily creates the shared analytics instance.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp appInstance = FirebaseApp.getInstance();
                            appInstance.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(appInstance.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                analytics.a.c(null, "EDITOR_ENHANCE_CLICK_ZOOM", bundle, false, true, null);
                return;
            }
            default: {
                // The default branch covers every code other than 0–3, so any such code needs a
                // SettingActivity target.
                FragmentActivity activity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                // Lazily creates the shared analytics instance.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp appInstance = FirebaseApp.getInstance();
                            appInstance.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(appInstance.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                // The share click is logged before the dialog is shown, each time the button is
                // pressed.
                analytics.a.c(null, "SETTING_CLICK_SHARE", bundle, false, true, null);
                // The fragment is shown under the tag "ShareDialogFragment" through the activity's
                // fragment manager.
                new ShareDialogFragment().show(activity.getSupportFragmentManager(), "ShareDialogFragment");
                return;
            }
        }
    }
}
