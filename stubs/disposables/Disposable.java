// Stand-in name for RxJava's io.reactivex.disposables.Disposable (RxJava is not on the class path).
package disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
