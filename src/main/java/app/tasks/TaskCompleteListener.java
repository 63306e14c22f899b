package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class TaskCompleteListener<TResult>
implements OnCompleteListener<TResult> {
    public final CancellableContinuation<Object> continuation;

    public TaskCompleteListener(CancellableContinuation<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The exception is checked first, so a failed task never reaches the cancel branch. Only a
        // cancelled task with no exception goes to cancel(null).
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.cancel(null);
            } else {
                this.continuation.resumeWith(task.getResult());
            }
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
