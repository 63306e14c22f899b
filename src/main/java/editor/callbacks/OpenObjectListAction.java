/*
 * Kotlin no-argument callback for the photo editor that logs an EDITOR_OPEN_LIST_OBJECTS analytics
 * event tagged with the activity's session id, then makes the detected-objects panel visible.
 */
package editor.callbacks;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import com.google.firebase.ktx.Firebase;

import databinding.EditPhotoBinding;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import kotlin.Unit;

public final class OpenObjectListAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    @Override // Function0
    public Object invoke() {
        String str = this.activity.getSessionId();
        new Bundle();
        Bundle bundle = new Bundle();
        // A null session id becomes an empty string, so the bundle always carries a session_id
        // key.
        if (str == null) {
            str = "";
        }
        bundle.putString("session_id", str);
        // The event is logged before the binding is checked, so it is recorded even when the call
        // then throws.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_OPEN_LIST_OBJECTS", bundle, false, true, null);
        EditPhotoBinding editPhotoBinding = this.activity.binding;
        if (editPhotoBinding != null) {
            editPhotoBinding.detectedObjects.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        // A binding that is still null throws UninitializedPropertyAccessException naming
        // "binding"; the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public OpenObjectListAction(EditPhotoActivity editPhotoActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = editPhotoActivity;
    }
}
