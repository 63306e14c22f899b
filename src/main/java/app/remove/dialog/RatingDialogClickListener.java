/*
 * Click listener whose type code picks between submitting a rating dialog and handling the
 * editor's back button. For submission, the stored rating decides the path. Five stars opens the
 * store listing, one to four opens a feedback email, and zero or less shows a toast and leaves the
 * dialog open. Both submitting paths mark the rating as done in shared preferences, run the
 * dialog's onRateCallback and dismiss it, each logging an event first through the lazily created,
 * lock-guarded FirebaseAnalytics instance.
 */
package app.remove.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import util.ContextExtKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class RatingDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects rating submission; every other value is treated as the editor back action.
     */
    public final int type;
    public final Object view;

    public RatingDialogClickListener(Object obj, int i) {
        this.type = i;
        this.view = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RatingDialogFragment ratingDialogFragment = (RatingDialogFragment) this.view;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                // Read at click time, so it reflects the stars chosen so far; 0 means none has
                // been chosen.
                int rating = ratingDialogFragment.rating;
                if (rating == 5) {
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
                    firebaseAnalytics.a.c(null, "POPUP_RATE_APP_CLICK_LIKE", bundle, false, true, null);
                    try {
                        // The store app's URI scheme is tried first; if no activity handles it,
                        // ActivityNotFoundException switches to the web listing instead.
                        ratingDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ixvelio.app.remove")));
                    } catch (ActivityNotFoundException unused) {
                        ratingDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove")));
                    }
                    // Preferences go through the application instance; if that instance was never
                    // set, reading it throws instead of returning null.
                    Context context = IxveLioApplication.instance;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // Mode 0 is MODE_PRIVATE; apply writes asynchronously, so the flag is visible
                    // in memory at once but may reach disk after the dialog is dismissed.
                    context.getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).apply();
                    // Here the callback runs after the flag is stored and before dismiss; the
                    // dislike path below runs it before storing the flag.
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = ratingDialogFragment.onRateCallback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    ratingDialogFragment.dismiss();
                    return;
                } else if (rating > 0) {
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
                    firebaseAnalytics.a.c(null, "POPUP_RATE_APP_CLICK_DISLIKE", bundle, false, true, null);
                    kotlin.jvm.functions.Function0<kotlin.Unit> function02 = ratingDialogFragment.onRateCallback;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    Context context2 = IxveLioApplication.instance;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    context2.getSharedPreferences("snap_edit", 0).edit().putBoolean("submitted_rating", true).apply();
                    // The subject comes from a format string filled with one argument, and the
                    // email is started before the dialog is dismissed.
                    ContextExtKt.sendEmail(ratingDialogFragment.requireContext(), "support@app.example", ratingDialogFragment.getString(R.string.rating_email_subject, "3.4.0"));
                    ratingDialogFragment.dismiss();
                    return;
                } else {
                    // Reached for ratings of 0 or below: nothing is logged or saved, and the
                    // dialog stays open so stars can still be picked. Length 1 is LENGTH_LONG.
                    Toast.makeText(ratingDialogFragment.requireContext(), R.string.popup_rating_toast_no_rating, 1).show();
                    return;
                }
            default:
                EditPhotoActivity editPhotoActivity = (EditPhotoActivity) this.view;
                Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
                // The back event is recorded with the session ID, empty when null, before
                // onBackPressed runs.
                String sessionId = editPhotoActivity.getSessionId();
                new Bundle();
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId == null ? "" : sessionId);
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
                firebaseAnalytics.a.c(null, "EDITOR_CLICK_BACK", bundle, false, true, null);
                editPhotoActivity.onBackPressed();
                return;
        }
    }
}
