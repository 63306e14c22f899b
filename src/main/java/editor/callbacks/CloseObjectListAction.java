/*
 * No-argument callback for closing the detected-objects list. It puts the session id into a bundle
 * for the EDITOR_CLOSE_LIST_OBJECTS event, then reaches the list through the activity binding.
 */
package editor.callbacks;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Logs the close event, then hides the detected-objects list as INVISIBLE, so the list keeps
 * its space in the layout rather than collapsing as with GONE.
 */
public final class CloseObjectListAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public CloseObjectListAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke() {
        String sessionId = this.activity.getSessionId();
        new Bundle();
        Bundle bundle = new Bundle();
        // A null session id becomes an empty string before it goes into the bundle.
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLOSE_LIST_OBJECTS", bundle, false, true, null);
        // The binding is read only after the event is passed on, so if the activity has not set it
        // yet the event still goes out and then UninitializedPropertyAccessException is thrown.
        EditPhotoBinding editPhotoBinding = this.activity.binding;
        if (editPhotoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            editPhotoBinding = null;
        }
        editPhotoBinding.detectedObjects.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
