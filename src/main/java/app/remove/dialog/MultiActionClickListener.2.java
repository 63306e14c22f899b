package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import core.FirebaseAppRef;
import databinding.EnhanceImageBinding;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

/**
 * action selects the target type: 0 is a PermissionDialog, 1 is an EnhanceImageActivity, and
 * anything else is an ImagePickerActivity. The target must match, or the cast throws.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    DialogFragment dialog = (PermissionDialog) target;
                    Bundle bundle = new Bundle();
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                FirebaseAppRef app = FirebaseAppRef.getInstance();
                                app.checkNotDeleted();
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.instance;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("POPUP_PERMISSION_CLICK_CANCEL", bundle);
                    // Cancel only dismisses and never calls onGoSetting.
                    // PermissionDialog.onDismiss still invokes its dismiss callback.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    EnhanceImageActivity activity = (EnhanceImageActivity) target;
                    EnhanceImageBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    // performClick runs btnSelectModel's own listener, as if the user had tapped
                    // it. This happens before the spotlight event is logged and the tutorial is
                    // hidden.
                    binding.btnSelectModel.performClick();
                    Bundle bundle = new Bundle();
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                FirebaseAppRef app = FirebaseAppRef.getInstance();
                                app.checkNotDeleted();
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics analytics = AnalyticsHolder.instance;
                    Intrinsics.checkNotNull(analytics);
                    analytics.logEvent("TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle);
                    activity.hideTutorial();
                    return;
                }
            default:
                {
                    ImagePickerActivity activity = (ImagePickerActivity) target;
                    // Any action other than 0 or 1 hands the click to the activity's back
                    // handling.
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
