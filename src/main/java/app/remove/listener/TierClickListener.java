/*
 * Handles one click among five actions chosen by type. The actions are: run the detected-objects
 * clear callback, log a standard tier tap and close the download sheet, select tab 2 of a result
 * screen, log a brush tutorial event and click the pad's brush view, or request storage permission
 * for tool 2 on the home screen. Two of the five branches log through the shared, lazily created
 * analytics instance.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import app.remove.dialog.DownloadImageSelectionFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import databinding.EditPhotoBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * Same type-to-target mapping as BannerClickListener: 0 DetectedObjectsView, 1
 * DownloadImageSelectionFragment, 2 QuaroVikActivity, 3 EditPhotoActivity, and anything else
 * HomeActivity.
 */
public final class TierClickListener
implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    /**
     * Each branch casts this to its own type first; a null target passes the cast and then fails
     * at checkNotNullParameter.
     */
    public final Object target;

    public TierClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DetectedObjectsView objectsView = (DetectedObjectsView) this.target;
                Intrinsics.checkNotNullParameter(objectsView, "this$0");
                // With no onClearCallback set, the click does nothing.
                Function0<Unit> onClearCallback = objectsView.onClearCallback;
                if (onClearCallback != null) {
                    onClearCallback.invoke();
                }
                return;
            }
            case 1: {
                DownloadImageSelectionFragment fragment = (DownloadImageSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String sessionId = fragment.getSessionId();
                new Bundle();
                Bundle bundle = new Bundle();
                // A null session id is logged as an empty string, so the session_id key is always
                // present.
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                // The tier is always standard in this listener.
                bundle.putAll(BundleKt.bundleOf(new Pair<>("tier", "standard")));
                // This is double-checked lazy creation of the shared analytics instance. The inner
                // test under LOCK keeps two threads from both creating it.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                analytics.a.c(null, "POPUP_SELECT_TIER_TAP", bundle, false, true, null);
                // Order is fixed: the tap is logged first, then onNegativeCallback runs, then dismiss.
                Function0<Unit> function0 = fragment.onNegativeCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch selects tab index 2; BannerClickListener selects tab 1 on the same
                // view model.
                activity.getViewModel().selectTab(2);
                return;
            }
            case 3: {
                EditPhotoActivity activity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tutorial check and the event run before binding is read, so a missing
                // binding throws only after the event has already been logged.
                activity.checkBrushEditorTutorial();
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                analytics.a.c(null, "TUTORIAL_VIEW_BRUSH_CLICK_SPOTLIGHT", bundle, false, true, null);
                EditPhotoBinding binding = activity.binding;
                // A null binding throws UninitializedPropertyAccessException and the brush view is
                // not clicked.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs whatever click listener the brush view has, just as a tap on
                // it would.
                binding.editPad.getBrushView().performClick();
                return;
            }
            default: {
                HomeActivity activity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same requestStoragePermissionForTool(2) as the default branch of ToolsClickListener, which also logs an
                // event.
                activity.requestStoragePermissionForTool(2);
                return;
            }
        }
    }
}
