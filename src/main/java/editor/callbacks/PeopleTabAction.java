package editor.callbacks;

import android.os.Bundle;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Only logs the people-tab click, with a null session id sent as an empty string. No view changes
 * here.
 */
public final class PeopleTabAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public PeopleTabAction(EditPhotoActivity editPhotoActivity) {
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
        md.a_2.a(a1.e_2.H).a.c(null, "EDITOR_CLICK_TAB_PEOPLE", bundle, false, true, null);
        return ug.l_2.a;
    }
}
