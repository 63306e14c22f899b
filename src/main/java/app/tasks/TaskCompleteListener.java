package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import qh.i_2;

public final class TaskCompleteListener<TResult>
implements OnCompleteListener<TResult> {
    public final i_2<Object> continuation;

    public TaskCompleteListener(i_2<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The exception is checked first, so a failed task never reaches the cancel branch. Only a
        // cancelled task with no exception goes to s(null).
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.s(null);
            } else {
                this.continuation.i(task.getResult());
            }
        } else {
            this.continuation.i(ResultKt.createFailure(exception));
        }
    }
}
