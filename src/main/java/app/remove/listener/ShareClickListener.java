/*
 * Handles share-style clicks for six kinds of targets chosen by an integer kind: toggling the
 * brush tool, sharing the app from a popup, picking a result option, a home-screen tap handler and
 * going back from restyle. The share branch sends a text share chooser, logs an analytics event
 * through the lazily created shared FirebaseAnalytics, runs the popup's onShared callback, records
 * in shared preferences that sharing happened and then dismisses the popup.
 */
package app.remove.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.remove.dialog.ShareDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * 0 to 3 have dedicated branches, and any other value treats target as a RestyleActivity.
     */
    public final int kind;
    public final Object target;

    public ShareClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditToolsView editTools = (EditToolsView) target;
                EditToolsView.Tool selectedTool = editTools.selectedTool;
                EditToolsView.Tool brush = EditToolsView.Tool.BRUSH;
                // Clicking while BRUSH is selected turns it off and hides the options. Otherwise
                // BRUSH is selected with mode 1, but unlike ActionClickListener no brush-mode
                // callback fires here.
                if (selectedTool == brush) {
                    editTools.selectedTool = EditToolsView.Tool.NONE;
                    editTools.hideBrushOptions();
                } else {
                    editTools.selectedTool = brush;
                    editTools.brushMode = 1;
                    editTools.showBrushOptions();
                    editTools.updateToolSelection();
                }
                // Runs after either path, with the new tool, so it reports NONE when brush was
                // switched off.
                Function1 onToolChanged = editTools.onToolChanged;
                if (onToolChanged != null) {
                    onToolChanged.invoke(editTools.selectedTool);
                }
                break;
            }
            case 1: {
                ShareDialogFragment fragment = (ShareDialogFragment) target;
                Intent intent = new Intent();
                // A plain-text SEND intent wrapped in a chooser with a null title.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        fragment.getString(R.string.popup_sharing_message, "https://photoapp.example/link"));
                intent.setType("text/plain");
                fragment.startActivity(Intent.createChooser(intent, null));
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                firebaseAnalytics.logEvent("POPUP_SHARE_APP_CLICK_SHARE", bundle);
                // The callback runs after the chooser is started and the event is logged, and
                // before the preference is written.
                Function0<Unit> onShared = fragment.onShared;
                if (onShared != null) {
                    onShared.invoke();
                }
                // The application instance must already be set. A null value raises Kotlin's
                // uninitialized-property exception, so the following throw is never reached.
                Context context = IxveLioApplication.instance;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                // Mode 0 is MODE_PRIVATE. apply writes asynchronously, so the flag may not be on
                // disk yet when the popup is dismissed.
                context.getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_sharing", true).apply();
                fragment.dismiss();
                break;
            }
            case 2: {
                QuaroVikActivity activity = (QuaroVikActivity) target;
                // Option 4, the last of the values the listeners send to this view model.
                activity.getViewModel().onOptionSelected(4);
                break;
            }
            case 3: {
                HomeActivity activity = (HomeActivity) target;
                // Three quick taps open the developer screen on staging builds.
                if (Intrinsics.areEqual("PROD", "STAG")) {
                    if (System.currentTimeMillis() - activity.lastTapTime < 500L) {
                        activity.tapCount++;
                    } else {
                        activity.tapCount = 1;
                    }
                    activity.lastTapTime = System.currentTimeMillis();
                    if (activity.tapCount >= 3) {
                        activity.startActivity(new Intent(activity, DeveloperActivity.class));
                    }
                }
                break;
            }
            default: {
                RestyleActivity activity = (RestyleActivity) target;
                // Restyle goes back through onBackPressed rather than calling finish.
                activity.onBackPressed();
                break;
            }
        }
    }
}
