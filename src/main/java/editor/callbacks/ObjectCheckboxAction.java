/*
 * Handles a detected object's checkbox by changing the pad's drawing view, while the mask callback
 * changes the object list instead. It puts the session id and the integer mask id into the event
 * bundle. It then reaches the drawing view through the activity binding and the pad's own binding,
 * updates its selected ids and schedules a redraw before the activity refresh.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import databinding.ManualEraseBinding;

import java.util.Objects;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Checkbox callback for one detected object. It logs a select or deselect event with the mask id,
 * then adds or removes that id in the drawing view's selected set, redraws, and lets the activity
 * refresh its selection state.
 */
public final class ObjectCheckboxAction extends Lambda implements Function2 {
    public final EditPhotoActivity activity;

    public ObjectCheckboxAction(EditPhotoActivity editPhotoActivity) {
        super(2);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A null mask id is rejected at once. A non-numeric one throws NumberFormatException in
        // parseInt, before the event is built or any view is touched.
        Intrinsics.checkNotNullParameter(str, "maskId");
        EditPhotoBinding editPhotoBinding = null;
        String str2 = "";
        if (booleanValue) {
            String sessionId = this.activity.getSessionId();
            int parseInt = Integer.parseInt(str);
            new Bundle();
            Bundle bundle = new Bundle();
            if (sessionId == null) {
                sessionId = str2;
            }
            bundle.putString("session_id", sessionId);
            bundle.putInt("mask_id", parseInt);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_OBJECT_SELECT_CHECKBOX", bundle, false, true, null);
        } else {
            String sessionId2 = this.activity.getSessionId();
            int parseInt2 = Integer.parseInt(str);
            new Bundle();
            Bundle bundle2 = new Bundle();
            if (sessionId2 == null) {
                sessionId2 = str2;
            }
            bundle2.putString("session_id", sessionId2);
            bundle2.putInt("mask_id", parseInt2);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_OBJECT_DESELECT_CHECKBOX", bundle2, false, true, null);
        }
        // If the activity binding or the pad binding is unset,
        // UninitializedPropertyAccessException is thrown after the event has already been passed
        // on.
        EditPhotoBinding editPhotoBinding2 = this.activity.binding;
        if (editPhotoBinding2 != null) {
            editPhotoBinding = editPhotoBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        IxveLioPadView ixveLioPadView = editPhotoBinding.editPad;
        Objects.requireNonNull(ixveLioPadView);
        ManualEraseBinding padBinding = ixveLioPadView.binding;
        if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapDrawingView drawingView = padBinding.drawingView;
        Objects.requireNonNull(drawingView);
        // The mask follows the checkbox in the drawing view's selection
        if (booleanValue) {
            drawingView.selectedMaskIds.add(str);
        } else {
            drawingView.selectedMaskIds.remove(str);
        }
        // invalidate only schedules a redraw, so the view repaints with the new selection on its
        // next frame; without it the change would not show until something else redraws the view.
        drawingView.invalidate();
        this.activity.refreshEditor();
        return Unit.INSTANCE;
    }
}
