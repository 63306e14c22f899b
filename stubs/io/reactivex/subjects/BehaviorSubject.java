// Stand-in for RxJava 2's io.reactivex.subjects.BehaviorSubject, the subject a view model exposes its state on:
// a new subscriber gets the latest state, then every later one, on the thread that calls onNext.
package io.reactivex.subjects;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class BehaviorSubject<T> implements Observer<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private volatile T value;

    private BehaviorSubject(T defaultValue) {
        this.value = defaultValue;
    }

    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<>(null);
    }

    public static <T> BehaviorSubject<T> createDefault(T defaultValue) {
        if (defaultValue == null) throw new NullPointerException("defaultValue is null");
        return new BehaviorSubject<>(defaultValue);
    }

    /** The latest value, or null before the first. */
    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /** Publishes a value to every subscriber. */
    @Override
    public void onNext(T t) {
        if (t == null) throw new NullPointerException("onNext called with null");
        // Kept and sent even after a terminal event; RxJava drops values once terminated.
        value = t;
        for (Observer<? super T> o : observers) o.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        for (Observer<? super T> o : observers) o.onError(e);
        // The error is not remembered, so a later subscriber still gets the last value, whereas
        // RxJava sends it only this error.
        observers.clear();
    }

    @Override
    public void onComplete() {
        for (Observer<? super T> o : observers) o.onComplete();
        observers.clear();
    }

    public void subscribe(Observer<? super T> observer) {
        observers.add(observer);
        observer.onSubscribe(new Disposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                disposed = true;
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        });
        T current = value;
        if (current != null && observers.contains(observer)) observer.onNext(current);
    }
}
