// Stand-in for RxJava 2's io.reactivex.disposables.Disposable (the app's RxJava calls are served by the stand-ins
// under stubs/io/reactivex).
package io.reactivex.disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
