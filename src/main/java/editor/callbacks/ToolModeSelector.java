/*
 * Applies a tool mode picked in EditToolsView to the edit pad. It logs EDITOR_CLICK_BRUSH for
 * every mode and stores the mode on the pad. It then sets the drawing view's auto-AI flag only for
 * AUTO_AI and redraws, and it turns off one-finger scroll and fling only for BRUSH. For AUTO_AI it
 * also logs EDITOR_CLICK_AUTO_AI and, if the view model has not scanned yet, shows a loading
 * dialog and starts the AI scan.
 */
package editor.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import databinding.ManualEraseBinding;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import ixvelio.app.remove.customview.EditToolsView;
import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.customview.IxveLioPadView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import com.google.firebase.ktx.Firebase;

import databinding.EditPhotoBinding;

import kotlin.jvm.functions.Function1;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import kotlin.Unit;

public final class ToolModeSelector extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    @Override // Function1
    public Object invoke(Object o) {
        EditToolsView.Mode mode = (EditToolsView.Mode) o;
        // A null mode throws here, before any event is logged.
        Intrinsics.checkNotNullParameter(mode, "mode");
        String str = this.activity.getSessionId();
        new Bundle();
        Bundle bundle = new Bundle();
        if (str == null) {
            str = "";
        }
        bundle.putString("session_id", str);
        // Logged for every mode, so picking AUTO_AI records both this event and
        // EDITOR_CLICK_AUTO_AI.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_BRUSH", bundle, false, true, null);
        EditPhotoBinding editPhotoBinding = this.activity.binding;
        if (editPhotoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IxveLioPadView ixveLioPadView = editPhotoBinding.editPad;
        Objects.requireNonNull(ixveLioPadView);
        ixveLioPadView.mode = mode;
        // The pad's own binding is separate from the activity's and must also be set, or this
        // throws after the mode is already stored.
        ManualEraseBinding padBinding = ixveLioPadView.binding;
        if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SnapDrawingView drawingView = padBinding.drawingView;
        // For example, AUTO_AI sets the flag to true, while BRUSH or any other mode sets it to
        // false.
        drawingView.autoAiMode = mode == EditToolsView.Mode.AUTO_AI;
        // invalidate schedules a redraw so the changed flag takes effect on screen.
        drawingView.invalidate();
        // BRUSH disables one-finger scroll and fling; every other mode, AUTO_AI included, enables
        // both.
        ixveLioPadView.setOneFingerScrollEnabled(mode != EditToolsView.Mode.BRUSH);
        ixveLioPadView.setFlingEnabled(mode != EditToolsView.Mode.BRUSH);
        if (mode == EditToolsView.Mode.AUTO_AI) {
            String str2 = this.activity.getSessionId();
            new Bundle();
            Bundle bundle2 = new Bundle();
            if (str2 == null) {
                str2 = "";
            }
            bundle2.putString("session_id", str2);
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_CLICK_AUTO_AI", bundle2, false, true, null);
            // The scanned flag prevents a repeat scan, so reselecting AUTO_AI after a scan shows
            // no dialog and starts nothing.
            if (!this.activity.getViewModel().scanned) {
                EditPhotoActivity editPhotoActivity = this.activity;
                String string2 = editPhotoActivity.getString(ixvelio.app.remove.R.string.popup_loading_scan_objects);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.popup_loading_scan_objects)");
                // The loading dialog is shown before startAIScan is called.
                editPhotoActivity.showLoadingDialog(string2);
                this.activity.getViewModel().startAIScan();
            }
        }
        return Unit.INSTANCE;
    }

    public ToolModeSelector(EditPhotoActivity editPhotoActivity) {
        super(1);
        this.activity = editPhotoActivity;
    }
}
