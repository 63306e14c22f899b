/*
 * Touch handler for the compare button that keeps the comparison on only while the finger is down.
 * A press passes an EDITOR_CLICK_COMPARE event with session and image ids to the analytics
 * instance, turns on compare mode on the edit pad and draws the button pressed. Lifting or
 * cancelling undoes both. The activity binding is read fresh before each of these view calls.
 */
package editor.callbacks;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class CompareTouchListener implements View.OnTouchListener {
    public final EditPhotoActivity activity;

    public CompareTouchListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditPhotoActivity editPhotoActivity = this.activity;
        // Fails fast if the activity given to the constructor was null.
        Intrinsics.checkNotNullParameter(editPhotoActivity, "this$0");
        // The mask keeps only the action code and drops the pointer-index bits; any other action,
        // such as a move, changes nothing.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            // Finger lifted or gesture cancelled: leave compare mode
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                EditPhotoBinding editPhotoBinding = null;
                EditPhotoBinding editPhotoBinding5 = editPhotoActivity.binding;
                if (editPhotoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    editPhotoBinding5 = null;
                }
                // Pad mode and button pressed state are changed together on both paths, so the
                // button looks pressed exactly while compare mode is on.
                editPhotoBinding5.editPad.setCompareMode(false);
                EditPhotoBinding editPhotoBinding6 = editPhotoActivity.binding;
                if (editPhotoBinding6 != null) {
                    editPhotoBinding = editPhotoBinding6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                editPhotoBinding.compareButton.setPressed(false);
            }
        } else {
            String sessionId = editPhotoActivity.getSessionId();
            String imageId = editPhotoActivity.getImageId();
            new Bundle();
            Bundle bundle = new Bundle();
            // Both ids fall back to an empty string when missing, so the event always carries both
            // keys.
            if (sessionId == null) {
                sessionId = "";
            }
            bundle.putString("session_id", sessionId);
            if (imageId == null) {
                imageId = "";
            }
            bundle.putString("image_id", imageId);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_COMPARE", bundle, false, true, null);
            EditPhotoBinding editPhotoBinding8 = editPhotoActivity.binding;
            EditPhotoBinding editPhotoBinding9 = null;
            if (editPhotoBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding8 = null;
            }
            editPhotoBinding8.editPad.setCompareMode(true);
            EditPhotoBinding editPhotoBinding10 = editPhotoActivity.binding;
            if (editPhotoBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                editPhotoBinding9 = editPhotoBinding10;
            }
            editPhotoBinding9.compareButton.setPressed(true);
        }
        // Returning true for every action, the down event included, consumes the whole gesture;
        // that is what lets this listener receive the later up or cancel that ends compare mode.
        return true;
    }
}
