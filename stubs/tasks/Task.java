// Stand-in name for Play services' Task (com.google.android.gms.tasks.Task; play-services-tasks is not on the class path): a finished or pending result.
package tasks;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract T getResult();

    /** The result; the failure is thrown as is when it is of the given type. */
    public abstract <X extends Throwable> T getResult(Class<X> exceptionType) throws X;
}
