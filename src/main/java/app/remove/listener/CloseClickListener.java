/*
 * Handles close-style clicks for four kinds of targets chosen by an integer kind: an edit-tools
 * view, an announcement dialog, a share popup and a result activity. onClick casts target
 * according to kind, except in the share-popup branch, which only logs an analytics event and
 * never reads target.
 */
package app.remove.listener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.remove.dialog.AnnouncementDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.screen.anime.result.QuaroVikActivity;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have dedicated branches, and every other value reaches the QuaroVikActivity
     * branch.
     */
    public final int kind;
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditToolsView editTools = (EditToolsView) target;
                Function0<Unit> onCloseClick = editTools.onCloseClick;
                if (onCloseClick != null) {
                    // Runs only when a close callback is set; otherwise the click does nothing.
                    onCloseClick.invoke();
                }
                break;
            }
            case 1: {
                AnnouncementDialogFragment fragment = (AnnouncementDialogFragment) target;
                // getDialog returns null before the dialog exists or after it is gone, and then
                // nothing happens.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    // cancel, unlike dismiss, also fires the dialog's cancel listener before it
                    // closes.
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                // Only logs the close event; target is neither cast nor used, so it may be of any
                // type.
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
                firebaseAnalytics.logEvent("POPUP_SHARE_APP_CLICK_CLOSE", bundle);
                break;
            }
            default: {
                QuaroVikActivity activity = (QuaroVikActivity) target;
                // Option 1 here; the other listeners send 2, 3 and 4 for the same activity.
                activity.getViewModel().onOptionSelected(1);
                break;
            }
        }
    }
}
