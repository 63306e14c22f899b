/*
 * No-argument callback that only puts the session id into a bundle and passes it, with the event
 * name EDITOR_CLICK_TAB_OTHER, to the analytics instance, then returns Unit.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OtherTabAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public OtherTabAction(EditPhotoActivity editPhotoActivity) {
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
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_TAB_OTHER", bundle, false, true, null);
        return Unit.INSTANCE;
    }
}
