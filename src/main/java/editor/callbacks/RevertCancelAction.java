/*
 * No-argument callback for cancelling the revert popup. It only passes the session id in a bundle,
 * with the event name POPUP_REVERT_CLICK_CANCEL, to the analytics instance; nothing is reverted
 * here.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RevertCancelAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public RevertCancelAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke() {
        String sessionId = this.activity.getSessionId();
        new Bundle();
        Bundle bundle = new Bundle();
        // A null session id is sent as an empty string, so the key is always present.
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "POPUP_REVERT_CLICK_CANCEL", bundle, false, true, null);
        return Unit.INSTANCE;
    }
}
