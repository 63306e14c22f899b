/*
 * Two-argument callback that shows or hides a square preview of the brush size. With true it makes
 * the preview visible, sizes it to the given value on both axes, redraws it and passes the same
 * size to the edit pad. With false it only hides the preview and leaves the pad's brush size as it
 * was.
 */
package editor.callbacks;

import android.view.View;
import android.view.ViewGroup;

import databinding.EditPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreviewVisibilityAction extends Lambda implements Function2 {
    public final EditPhotoActivity activity;

    public PreviewVisibilityAction(EditPhotoActivity editPhotoActivity) {
        super(2);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The size may be any Number and is truncated by intValue, so 42.9f becomes 42; layout
        // params take this as pixels.
        int intValue = ((Number) obj2).intValue();
        EditPhotoBinding editPhotoBinding = null;
        if (booleanValue) {
            EditPhotoBinding editPhotoBinding2 = this.activity.binding;
            if (editPhotoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding2 = null;
            }
            editPhotoBinding2.brushSizePreview.setVisibility(View.VISIBLE);
            EditPhotoActivity editPhotoActivity = this.activity;
            EditPhotoBinding editPhotoBinding3 = editPhotoActivity.binding;
            if (editPhotoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding3 = null;
            }
            ViewGroup.LayoutParams layoutParams = editPhotoBinding3.brushSizePreview.getLayoutParams();
            // Width and height take the same value so the preview stays square. The params object
            // is changed in place and then set back, because setLayoutParams is what requests a
            // new layout.
            layoutParams.width = intValue;
            layoutParams.height = intValue;
            EditPhotoBinding editPhotoBinding4 = editPhotoActivity.binding;
            if (editPhotoBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding4 = null;
            }
            editPhotoBinding4.brushSizePreview.setLayoutParams(layoutParams);
            EditPhotoBinding editPhotoBinding5 = editPhotoActivity.binding;
            if (editPhotoBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding5 = null;
            }
            editPhotoBinding5.brushSizePreview.invalidate();
            EditPhotoBinding editPhotoBinding6 = editPhotoActivity.binding;
            if (editPhotoBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                editPhotoBinding = editPhotoBinding6;
            }
            editPhotoBinding.editPad.setBrushSize(intValue);
        } else {
            EditPhotoBinding editPhotoBinding7 = this.activity.binding;
            if (editPhotoBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                editPhotoBinding7 = null;
            }
            // GONE rather than INVISIBLE takes the preview out of layout entirely while it is
            // hidden.
            editPhotoBinding7.brushSizePreview.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
