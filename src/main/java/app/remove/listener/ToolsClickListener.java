/*
 * Handles one click among six actions chosen by type. The actions are: pick the enhance tool from
 * a tools sheet, confirm an anime announcement or a prompt dialog, dismiss an exit sheet, toggle
 * the editor toolbar, or request storage permission for tool 2 on the home screen and then log the
 * try-now tap.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import app.remove.dialog.AnimeAnnouncementDialog;
import app.remove.dialog.PromptDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import exitdialog.ExitDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.customview.BottomSheetToolsView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ToolsClickListener
implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    /**
     * Each branch casts this to its own type first; a null target passes the cast and then fails
     * at checkNotNullParameter.
     */
    public final Object target;

    /**
     * type is not checked, so any value outside 0 to 4 goes to the HomeActivity branch.
     */
    public ToolsClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BottomSheetToolsView toolsView = (BottomSheetToolsView) this.target;
                Intrinsics.checkNotNullParameter(toolsView, "this$0");
                BottomSheetToolsView.Tool tool = BottomSheetToolsView.Tool.ENHANCE;
                // The sheet is hidden before the listener hears of the selection, and it is still
                // hidden when no listener is set.
                toolsView.hide();
                BottomSheetToolsView.Listener listener = toolsView.listener;
                if (listener != null) {
                    listener.onToolSelected(tool);
                }
                return;
            }
            case 1: {
                AnimeAnnouncementDialog dialog = (AnimeAnnouncementDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The callback runs before dismiss here, whereas the PromptDialog branch calls dismiss
                // first.
                Function0<Unit> onConfirmCallback = dialog.onConfirmCallback;
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke();
                }
                // The dialog is dismissed even when no confirm callback is set.
                dialog.dismiss();
                return;
            }
            case 2: {
                PromptDialog dialog = (PromptDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // dismiss runs before onConfirmCallback, the reverse of the AnimeAnnouncementDialog
                // branch.
                dialog.dismiss();
                Function0<Unit> onConfirmCallback = dialog.onConfirmCallback;
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke();
                }
                return;
            }
            case 3: {
                // The target must be an ExitDialog, and it is then handled only as a bottom sheet
                // to dismiss.
                BottomSheetDialogFragment dialog = (ExitDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 4: {
                EditPhotoActivity activity = (EditPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each tap toggles, so two taps return the toolbar to where it started.
                activity.toggleToolbar();
                return;
            }
            default: {
                HomeActivity activity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event is logged only after requestStoragePermissionForTool returns, so an exception there skips it.
                activity.requestStoragePermissionForTool(2);
                Bundle bundle = new Bundle();
                // This is double-checked lazy creation of the shared analytics instance. The inner
                // test under LOCK keeps two threads from both creating it.
                if (AnalyticsKt.ANALYTICS == null) {
                    synchronized (AnalyticsKt.LOCK) {
                        if (AnalyticsKt.ANALYTICS == null) {
                            FirebaseApp app = FirebaseApp.getInstance();
                            app.checkNotDeleted();
                            AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(app.applicationContext);
                        }
                    }
                }
                FirebaseAnalytics analytics = AnalyticsKt.ANALYTICS;
                Intrinsics.checkNotNull(analytics);
                // The try-now event carries an empty bundle.
                analytics.a.c(null, "HOMEPAGE_CLICK_TRY_NOW", bundle, false, true, null);
                return;
            }
        }
    }
}
