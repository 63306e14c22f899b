/*
 * Kotlin one-argument callback that switches the drawing pad between erasing and drawing. True
 * picks eraser mode and false picks draw mode. Either way it first passes a session-tagged event
 * name to the analytics instance, then writes the flag into the pad's drawing view through two
 * nested bindings.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import databinding.ManualEraseBinding;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrushModeAction extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    public BrushModeAction(EditPhotoActivity editPhotoActivity) {
        super(1);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean: any other type fails the cast with ClassCastException,
        // and null fails on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        EditPhotoBinding editPhotoBinding = null;
        if (booleanValue) {
            String sessionId = this.activity.getSessionId();
            new Bundle();
            Bundle bundle = new Bundle();
            // A missing session id is sent as an empty string, so the session_id key is present on
            // both branches.
            if (sessionId == null) {
                sessionId = "";
            }
            bundle.putString("session_id", sessionId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_BRUSH_MODE_ERASER", bundle, false, true, null);
        } else {
            String sessionId2 = this.activity.getSessionId();
            new Bundle();
            Bundle bundle2 = new Bundle();
            if (sessionId2 == null) {
                sessionId2 = "";
            }
            bundle2.putString("session_id", sessionId2);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_BRUSH_MODE_DRAW", bundle2, false, true, null);
        }
        // Both bindings are read only after the event is passed on, so an unset activity or pad
        // binding still lets the event through before UninitializedPropertyAccessException is
        // thrown.
        EditPhotoBinding editPhotoBinding2 = this.activity.binding;
        if (editPhotoBinding2 != null) {
            editPhotoBinding = editPhotoBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ManualEraseBinding padBinding = editPhotoBinding.editPad.binding;
        if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the flag is assigned here; nothing in this callback forces a redraw.
        padBinding.drawingView.eraserMode = booleanValue;
        return Unit.INSTANCE;
    }
}
