// Stand-in for Play services' com.google.android.gms.tasks.Task (not on the class path): a task
// that is already complete when it is handed out (the Firebase stand-ins answer at once).
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isCanceled() {
        return false;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            // Play services throws a RuntimeExecutionException here.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** The result; the failure is thrown as is when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception != null && exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Runs the listener at once on the caller's thread, where Play services posts it to the
        // main thread.
        listener.onComplete(this);
        return this;
    }
}
