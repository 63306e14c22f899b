/*
 * Suspend lambda that forwards a SaveLargeImageModel's session id, original image, preview image
 * and mask base to the view model's saveLargeImage call and returns whatever that call returns.
 */
package editor.callbacks;

import ixvelio.app.remove.network.model.SaveLargeImageModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Suspend-lambda body. invoke builds a fresh instance with the given continuation and runs it at once;
 * invokeSuspend performs the call.
 */
@DebugMetadata(c = "ixvelio.app.remove.screen.editor.EditPhotoViewModel$saveImageFromServer$result$1", f = "EditPhotoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveImageFromServerResult extends SuspendLambda implements Function1<Object, Object> {
    // Supplies the call object whose saveLargeImage is invoked.
    public final EditPhotoViewModel viewModel;
    // Holds the four values passed to the save; it is read only when invokeSuspend runs, not when
    // the lambda is built.
    public final SaveLargeImageModel model;

    public SaveImageFromServerResult(EditPhotoViewModel editPhotoViewModel, SaveLargeImageModel saveLargeImageModel, Continuation<? super SaveImageFromServerResult> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = editPhotoViewModel;
        this.model = saveLargeImageModel;
    }

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new SaveImageFromServerResult(this.viewModel, this.model, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resume value is a failed Result, so an error passed in
        // surfaces here before saveLargeImage is called.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.call.saveLargeImage(this.model.getSessionId(), this.model.getOriginalImage(), this.model.getPreviewImage(), this.model.getMaskBase());
    }
}
