/*
 * No-argument callback for confirming the revert popup. It passes POPUP_REVERT_CLICK_REVERT with
 * the session id through a shared analytics instance that is created lazily. It then launches the
 * revert job on the view model's scope and returns without waiting for it.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        if (AnalyticsKt.ANALYTICS == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each creating the instance.
            synchronized (AnalyticsKt.LOCK) {
                if (AnalyticsKt.ANALYTICS == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.checkNotDeleted();
                    AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
        // checkNotNull throws if the instance is still null after the block.
        Intrinsics.checkNotNull(analytics);
        analytics.a.c(null, "POPUP_REVERT_CLICK_REVERT", bundle, false, true, null);
        EditPhotoViewModel viewModel = this.activity.getViewModel();
        // The revert runs as RevertImageJob, started through BuildersKt.launch with the scope obtained from
        // the view model and dispatcher Dispatchers.getIO().
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RevertImageJob(viewModel, null));
        // invoke returns as soon as the job is launched. The revert finishes later on an IO
        // thread, and viewModelScope cancels it if the view model is cleared first.
        return Unit.INSTANCE;
    }
}
