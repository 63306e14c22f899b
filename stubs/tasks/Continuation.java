// Stand-in name for Play services' Continuation (com.google.android.gms.tasks.Continuation): the next step, run on a finished task.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
