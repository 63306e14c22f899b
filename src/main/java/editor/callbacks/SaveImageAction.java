package editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loading message first, then starts saveImageToGallery on the view model. Keeping this order
 * means the popup is already up when the save begins.
 */
public final class SaveImageAction extends Lambda implements Function0 {
    public final EditPhotoActivity activity;

    public SaveImageAction(EditPhotoActivity editPhotoActivity) {
        super(0);
        this.activity = editPhotoActivity;
    }

    @Override
    public Object invoke() {
        EditPhotoActivity editPhotoActivity = this.activity;
        String string = editPhotoActivity.getString(R.string.popup_loading_save_image);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.popup_loading_save_image)");
        editPhotoActivity.showLoadingDialog(string);
        this.activity.getViewModel().saveImageToGallery();
        return Unit.INSTANCE;
    }
}
