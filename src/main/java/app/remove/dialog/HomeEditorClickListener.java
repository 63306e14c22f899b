/*
 * Click listener whose type code, fixed at construction, picks one of three actions and decides
 * which class the stored object must be. Type 0 sets three stars on a rating dialog, and type 1
 * handles the editor's revert button. Every other code handles a home-screen button. Each
 * analytics branch first creates the shared FirebaseAnalytics instance on demand under a lock,
 * then records its event before acting.
 */
package app.remove.dialog;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import app.base.BaseActivity;

import editor.callbacks.RevertCancelAction;
import editor.callbacks.RevertConfirmAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class HomeEditorClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own cases; any other value falls through to the default branch.
     */
    public final int type;
    /**
     * Cast in each case to the class that case expects; pairing a type code with an object of
     * another class throws ClassCastException on click.
     */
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
                // Throws NullPointerException if the listener was built with a null object.
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                String sessionId = editPhotoActivity.getSessionId();
                new Bundle();
                Bundle bundle = new Bundle();
                String empty = "";
                // A null session ID is logged as an empty string, so the bundle never holds a null
                // value.
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
                // Double-checked initialisation: the outer test skips the lock once the instance
                // exists, and the inner test stops two threads that both saw null from each
                // creating one.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            // getInstance needs the default FirebaseApp to be initialised,
                            // otherwise it throws IllegalStateException.
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "EDITOR_CLICK_REVERT", bundle, false, true, null);
                // The revert click is always recorded, but the popup event and the confirmation
                // dialog follow only when the view model reports edits; with no edits the click
                // does nothing more.
                if (editPhotoActivity.getViewModel().hasEdits()) {
                    String sessionId2 = editPhotoActivity.getSessionId();
                    new Bundle();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("session_id", sessionId2 != null ? sessionId2 : empty);
                    if (AnalyticsKt.ANALYTICS == null) {
                        synchronized (AnalyticsKt.LOCK) {
                            if (AnalyticsKt.ANALYTICS == null) {
                                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                                firebaseApp.checkNotDeleted();
                                AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsKt.ANALYTICS;
                    Intrinsics.checkNotNull(firebaseAnalytics2);
                    firebaseAnalytics2.a.c(null, "POPUP_REVERT_LAUNCH", bundle2, false, true, null);
                    String string = editPhotoActivity.getString(R.string.popup_revert_title);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_revert_title)");
                    String string2 = editPhotoActivity.getString(R.string.popup_revert_body);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.popup_revert_body)");
                    String string3 = editPhotoActivity.getString(R.string.popup_revert_button);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.popup_revert_button)");
                    // The cancel-label argument is null, while the title, body and confirm label
                    // come from the three strings read above.
                    BaseActivity.showConfirmDialog(editPhotoActivity, string, string2, null, string3, new RevertConfirmAction(editPhotoActivity), new RevertCancelAction(editPhotoActivity), 4, null);
                }
                return;
            }
            default: {
                // Any type other than 0 or 1 expects a HomeActivity here.
                HomeActivity homeActivity = (HomeActivity) this.view;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Bundle bundle = new Bundle();
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp firebaseApp = FirebaseApp.getInstance();
                            firebaseApp.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.a.c(null, "HOMEPAGE_CLICK_BUTTON_ENHANCE", bundle, false, true, null);
                // The event is recorded before the permission request starts.
                homeActivity.requestStoragePermissionForTool(2);
                return;
            }
        }
    }
}
