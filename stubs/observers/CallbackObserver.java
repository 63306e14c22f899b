// Stand-in name for RxJava's io.reactivex.internal.observers.LambdaObserver: an Observer made of
// onNext / onError / onComplete / onSubscribe callbacks that is also its own Disposable.
package observers;

import defaults.Functions;
import disposables.Disposable;
import plugins.ErrorReporter;
import streams.StateStream;

public final class CallbackObserver<T> implements StateStream.Observer<T>, Disposable {
    private final StateStream.Consumer<? super T> onNext;
    private final StateStream.Consumer<? super Throwable> onError;
    private final Functions.EmptyAction onComplete;
    private final Functions.OnSubscribeAction onSubscribe;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public CallbackObserver(StateStream.Consumer<? super T> onNext, StateStream.Consumer<? super Throwable> onError,
                            Functions.EmptyAction onComplete, Functions.OnSubscribeAction onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        onSubscribe.accept(d);
    }

    @Override
    public void onNext(T value) {
        if (disposed) return;
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            dispose();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            ErrorReporter.report(inner);
        }
    }

    @Override
    public void onComplete() {
        if (!disposed) onComplete.run();
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
