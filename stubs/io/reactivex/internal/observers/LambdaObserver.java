// Stand-in for RxJava 2's io.reactivex.internal.observers.LambdaObserver: an Observer made of onNext / onError /
// onComplete / onSubscribe callbacks that is also its own Disposable.
package io.reactivex.internal.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class LambdaObserver<T> implements Observer<T>, Disposable {
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Consumer<? super Disposable> onSubscribe;
    private volatile Disposable upstream;
    private volatile boolean disposed;

    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                          Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Set on every call; RxJava's setOnce keeps the first upstream and disposes and reports a
        // second one.
        upstream = d;
        try {
            onSubscribe.accept(d);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            d.dispose();
            onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (disposed) return;
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Runs even after dispose and leaves the observer undisposed; RxJava sends a late error to
        // RxJavaPlugins.onError instead.
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // RxJava reports a CompositeException of e and inner here.
            RxJavaPlugins.onError(inner);
        }
    }

    @Override
    public void onComplete() {
        if (disposed) return;
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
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
