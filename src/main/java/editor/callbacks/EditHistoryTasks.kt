/*
 * Each subclass pairs the view model with one of its suspend steps: undoLastEdit, redoLastEdit or
 * revertAll. invoke does not suspend. It starts the step as a new coroutine in the given scope and
 * returns Unit at once, leaving the completion untouched, so the calling block ends before the
 * step does.
 */
package editor.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The editor's history steps as coroutine blocks for launch(scope, dispatcher, block): the undo
 * and redo clicks (app/remove/dialog ScreenClickListener, NavigationClickListener) and the revert
 * confirm (RevertConfirmAction) start them on the view model's scope. Each launches its [step] on the
 * view model in the scope it is started with.
 */
abstract class EditHistoryStep(
    private val viewModel: EditPhotoViewModel,
    private val step: suspend EditPhotoViewModel.() -> Unit
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The step runs as a child of scope, so cancelling that scope cancels a step still in
        // progress.
        scope.launch { viewModel.step() }
        return Unit
    }
}

class UndoTask(viewModel: EditPhotoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    EditHistoryStep(viewModel, EditPhotoViewModel::undoLastEdit)

class RedoAction(viewModel: EditPhotoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    EditHistoryStep(viewModel, EditPhotoViewModel::redoLastEdit)

class RevertImageJob(viewModel: EditPhotoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    EditHistoryStep(viewModel, EditPhotoViewModel::revertAll)
