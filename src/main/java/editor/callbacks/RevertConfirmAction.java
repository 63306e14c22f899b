package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import fa.p0_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm button of the revert popup. It logs the click, then hands the revert to RevertImageJob
 * on the activity's view model.
 */
public final class RevertConfirmAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public RevertConfirmAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke() {
        String sessionId = this.activity.getSessionId();
        new Bundle();
        Bundle bundle = new Bundle();
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        // Lazily create the shared analytics instance
        if (md.a_2.a == null) {
            // The null check is repeated under the lock, so only the first thread to get here
            // creates and assigns the analytics instance.
            synchronized (md.a_2.b) {
                if (md.a_2.a == null) {
                    gd.d_2 firebaseApp = gd.d_2.b();
                    firebaseApp.a();
                    md.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics analytics = md.a_2.a;
        p0_2.d(analytics);
        analytics.a.c(null, "POPUP_REVERT_CLICK_REVERT", bundle, false, true, null);
        EditPhotoViewModel viewModel = this.activity.getViewModel();
        // The revert runs as RevertImageJob, started through BuildersKt.launch with the scope obtained from
        // the view model and dispatcher Dispatchers.getIO().
        BuildersKt.launch(cb.a_2.m(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RevertImageJob(viewModel, null));
        return ug.l_2.a;
    }
}
