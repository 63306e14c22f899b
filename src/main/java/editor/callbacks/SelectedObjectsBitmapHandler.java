/*
 * Receives a Bitmap and has the editor view model erase the objects currently selected on the edit
 * pad. It passes the selected ids, the selected object types and the bitmap together to erase. The
 * activity's binding must be set, or the call throws before erase runs.
 */
package editor.callbacks;

import android.graphics.Bitmap;

import databinding.EditPhotoBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import ixvelio.app.remove.screen.editor.EditPhotoActivity;

import kotlin.Unit;

public final class SelectedObjectsBitmapHandler extends Lambda implements Function1 {
    public final EditPhotoActivity activity;

    @Override // Function1
    public Object invoke(Object o) {
        // The argument is cast without a type check and forwarded unchanged to erase.
        Bitmap bitmap2 = (Bitmap) o;
        EditPhotoViewModel editPhotoViewModel = activity.getViewModel();
        EditPhotoBinding editPhotoBinding = activity.binding;
        // The binding is read and checked twice, once for the ids and once for the types; a null
        // binding throws UninitializedPropertyAccessException naming "binding".
        if (editPhotoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<String> selectedIds = editPhotoBinding.editPad.getSelectedIds();
        EditPhotoBinding editPhotoBinding2 = activity.binding;
        if (editPhotoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The ids and types come from two separate getters on the same editPad.
        editPhotoViewModel.erase(selectedIds, editPhotoBinding2.editPad.getSelectedObjectTypes(), bitmap2);
        return Unit.INSTANCE;
    }

    public SelectedObjectsBitmapHandler(EditPhotoActivity editPhotoActivity) {
        super(1);
        this.activity = editPhotoActivity;
    }
}
