/*
 * Listener for the bottom-sheet tool picker on the home screen. Picking the remove, enhance or
 * restyle tool logs a Firebase Analytics event, and picking any of the four tools asks the
 * activity for storage permission with a request type for that tool. Dismissing the sheet resets
 * the rotation of the add-photo button.
 */
package home.actions;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.customview.RotationFloatingActionButton;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ToolSelectionListener
        implements BottomSheetToolsView.Listener {
    public final HomeActivity activity;

    public ToolSelectionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToolSelected(BottomSheetToolsView.Tool tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        // The branches follow the enum's declared order, so reordering the Tool constants changes
        // which request type each tool sends.
        int ordinal = tool.ordinal();
        // Ordinal 0 sends type 1, 1 sends 2, 2 sends 3 and 3 sends 4; any higher ordinal returns
        // with no event and no request.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Bundle bundle = new Bundle();
                    AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "HOMEPAGE_CLICK_BUTTON_RESTYLE", bundle, false, true, null);
                    this.activity.requestStoragePermissionForTool(3);
                    return;
                } else if (ordinal == 3) {
                    // This tool sends its permission request without logging an analytics event.
                    this.activity.requestStoragePermissionForTool(4);
                    return;
                } else {
                    return;
                }
            } else {
                Bundle bundle = new Bundle();
                AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "HOMEPAGE_CLICK_BUTTON_ENHANCE", bundle, false, true, null);
                this.activity.requestStoragePermissionForTool(2);
                return;
            }
        } else {
            Bundle bundle = new Bundle();
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "HOMEPAGE_CLICK_BUTTON_REMOVE", bundle, false, true, null);
            this.activity.requestStoragePermissionForTool(1);
            return;
        }
    }

    @Override
    public void onDismiss() {
        HomeBinding homeBinding = this.activity.binding;
        RotationFloatingActionButton rotationFloatingActionButton = null;
        // The binding must already be set; the button itself may be null and is then skipped.
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RotationFloatingActionButton rotationFloatingActionButton2 = homeBinding.vAddPhoto;
        // The instanceof check also rules out a null field, because instanceof is false for null.
        if (rotationFloatingActionButton2 instanceof RotationFloatingActionButton) {
            rotationFloatingActionButton = rotationFloatingActionButton2;
        }
        if (rotationFloatingActionButton != null) {
            rotationFloatingActionButton.resetRotation();
        }
    }
}
