package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import fa.p0_2;

import analytics.AnalyticsHolder;

import app.base.BaseActivity;

import editor.callbacks.RevertCancelAction;
import editor.callbacks.RevertConfirmAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class HomeEditorClickListener implements View.OnClickListener {
    public final int type;
    public final Object view;

    public HomeEditorClickListener(Object obj, int i) {
        this.type = i;
        this.view = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((RatingDialogFragment) this.view).updateStars(3);
                return;
            case 1: {
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.view;
                int i = EditPhotoActivity.initialValue;
                p0_2.f(editPhotoActivity, "this$0");
                String sessionId = editPhotoActivity.getSessionId();
                new Bundle();
                Bundle bundle = new Bundle();
                String empty = "";
                // The revert click is logged on every press, even when there is nothing to revert.
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            gd.d_2 firebaseApp = gd.d_2.b();
                            firebaseApp.a();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                p0_2.d(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "EDITOR_CLICK_REVERT", bundle, false, true, null);
                // Without edits no dialog appears; only the click event above is logged.
                if (editPhotoActivity.getViewModel().hasEdits()) {
                    String sessionId2 = editPhotoActivity.getSessionId();
                    new Bundle();
                    Bundle bundle2 = new Bundle();
                    // Same null-to-empty rule as the first event, so both events carry session_id.
                    bundle2.putString("session_id", sessionId2 != null ? sessionId2 : empty);
                    if (AnalyticsHolder.instance == null) {
                        synchronized (AnalyticsHolder.lock) {
                            if (AnalyticsHolder.instance == null) {
                                gd.d_2 firebaseApp = gd.d_2.b();
                                firebaseApp.a();
                                AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.a);
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.instance;
                    p0_2.d(firebaseAnalytics2);
                    // Logged before the dialog is shown, so it counts launches whatever choice
                    // follows.
                    firebaseAnalytics2.a.c(null, "POPUP_REVERT_LAUNCH", bundle2, false, true, null);
                    String string = editPhotoActivity.getString(R.string.popup_revert_title);
                    p0_2.e(string, "getString(R.string.popup_revert_title)");
                    String string2 = editPhotoActivity.getString(R.string.popup_revert_body);
                    p0_2.e(string2, "getString(R.string.popup_revert_body)");
                    String string3 = editPhotoActivity.getString(R.string.popup_revert_button);
                    p0_2.e(string3, "getString(R.string.popup_revert_button)");
                    // Revert itself runs only through RevertConfirmAction; RevertCancelAction
                    // handles the dismiss path.
                    BaseActivity.showConfirmDialog(editPhotoActivity, string, string2, null, string3, new RevertConfirmAction(editPhotoActivity), new RevertCancelAction(editPhotoActivity), 4, null);
                }
                return;
            }
            default: {
                HomeActivity homeActivity = (HomeActivity) this.view;
                int i2 = HomeActivity.initialValue;
                p0_2.f(homeActivity, "this$0");
                Bundle bundle = new Bundle();
                if (AnalyticsHolder.instance == null) {
                    synchronized (AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            gd.d_2 firebaseApp = gd.d_2.b();
                            firebaseApp.a();
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
                p0_2.d(firebaseAnalytics);
                // Logged before the permission request, so it is sent whether or not permission is
                // granted.
                firebaseAnalytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_ENHANCE", bundle, false, true, null);
                homeActivity.requestStoragePermissionForTool(2);
                return;
            }
        }
    }
}
