package editor.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The editor's history steps as coroutine blocks for launch(scope, dispatcher, block): the undo
 * and redo clicks (app/remove/dialog ScreenClickListener, NavigationClickListener) and the revert
 * confirm (RevertConfirmAction) start them on the view model's scope.
 */
class UndoTask(
    private val viewModel: EditPhotoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { viewModel.undoLastEdit() }
        return Unit
    }
}

class RedoAction(
    private val viewModel: EditPhotoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { viewModel.redoLastEdit() }
        return Unit
    }
}

class RevertImageJob(
    private val viewModel: EditPhotoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch { viewModel.revertAll() }
        return Unit
    }
}
