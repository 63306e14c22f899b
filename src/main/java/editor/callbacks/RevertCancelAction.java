package editor.callbacks;

import android.os.Bundle;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel button of the revert popup. It only logs the click, with a null session id sent as an
 * empty string, and changes nothing else.
 */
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
        if (sessionId == null) {
            sessionId = "";
        }
        bundle.putString("session_id", sessionId);
        md.a_2.a(a1.e_2.H).a.c(null, "POPUP_REVERT_CLICK_CANCEL", bundle, false, true, null);
        return ug.l_2.a;
    }
}
