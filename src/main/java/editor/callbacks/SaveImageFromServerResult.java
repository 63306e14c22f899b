package editor.callbacks;

import ixvelio.app.remove.network.model.SaveLargeImageModel;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Suspend-lambda body. c builds a fresh instance with the given continuation and runs it at once;
 * v performs the call.
 */
@zg.e_2(c = "ixvelio.app.remove.screen.editor.EditPhotoViewModel$saveImageFromServer$result$1", f = "EditPhotoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveImageFromServerResult extends zg.h_2 implements fh.l_2<Object, Object> {
    public final EditPhotoViewModel viewModel;
    public final SaveLargeImageModel model;

    public SaveImageFromServerResult(EditPhotoViewModel editPhotoViewModel, SaveLargeImageModel saveLargeImageModel, xg.d_2<? super SaveImageFromServerResult> continuation) {
        super(1, (xg.d_2) continuation);
        this.viewModel = editPhotoViewModel;
        this.model = saveLargeImageModel;
    }

    @Override
    public Object c(Object obj) {
        xg.d_2 continuation = (xg.d_2) obj;
        return new SaveImageFromServerResult(this.viewModel, this.model, continuation).v(Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Session id, original image, preview image and mask base are passed in that order, and
        // the call's result is returned unchanged.
        return this.viewModel.call.saveLargeImage(this.model.getSessionId(), this.model.getOriginalImage(), this.model.getPreviewImage(), this.model.getMaskBase());
    }
}
