/*
 * Two-argument callback that applies a mask selection to the detected-objects list. It takes a
 * mask id string and a selected flag, and passes a select or deselect event carrying the id as an
 * integer to the analytics instance. It then marks each matching object model, hands the change to
 * the list's adapter and finally asks the activity to refresh the editor.
 */
package editor.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

import ixvelio.app.remove.customview.DetectedObjectsView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MaskSelectAction extends Lambda implements Function2 {
    public final EditPhotoActivity activity;

    public MaskSelectAction(EditPhotoActivity editPhotoActivity) {
        super(2);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // The mask id must be non-null. It is parsed with Integer.parseInt for the event, so a
        // non-numeric id throws NumberFormatException before any state changes, while "7" is sent
        // as mask_id 7.
        Intrinsics.checkNotNullParameter(str, "masId");
        String str2 = "";
        EditPhotoBinding editPhotoBinding = null;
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
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_OBJECT_SELECT_MASK", bundle, false, true, null);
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
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).a.c(null, "EDITOR_OBJECT_DESELECT_MASK", bundle2, false, true, null);
        }
        EditPhotoBinding editPhotoBinding2 = this.activity.binding;
        if (editPhotoBinding2 != null) {
            editPhotoBinding = editPhotoBinding2;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        DetectedObjectsView detectedObjectsView = editPhotoBinding.detectedObjects;
        Objects.requireNonNull(detectedObjectsView);
        // Every object whose mask id equals the argument is updated, not only the first, so
        // duplicate ids all change together; areEqual also tolerates a null id on a model.
        Iterator it = detectedObjectsView.objects.iterator();
        while (it.hasNext()) {
            DetectObjectModel detectObjectModel = (DetectObjectModel) it.next();
            if (Intrinsics.areEqual(detectObjectModel.getMaskId(), str)) {
                detectObjectModel.setSelected(booleanValue);
            }
        }
        // The adapter is told after the models change, and refreshEditor runs last, once both the
        // models and the adapter hold the new state.
        detectedObjectsView.objectAdapter.updateSelection(str, booleanValue);
        this.activity.refreshEditor();
        return Unit.INSTANCE;
    }
}
