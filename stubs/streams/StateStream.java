// Stand-in name for the RxJava Observable a view model exposes its state on (a BehaviorSubject:
// a new subscriber gets the latest state, then every later one). RxJava is not on the class path.
package streams;

import java.util.concurrent.CopyOnWriteArrayList;

import disposables.Disposable;

public final class StateStream<T> {
    /** RxJava's Observer. */
    public interface Observer<T> {
        void onSubscribe(Disposable d);

        void onNext(T value);

        void onError(Throwable e);

        void onComplete();
    }

    /** RxJava's Consumer. */
    public interface Consumer<T> {
        void accept(T value) throws Exception;
    }

    private final CopyOnWriteArrayList<Observer<? super T>> observers = new CopyOnWriteArrayList<>();
    private volatile T value;

    public StateStream() {
    }

    public StateStream(T initial) {
        this.value = initial;
    }

    /** The latest state, or null before the first. */
    public T getValue() {
        return value;
    }

    /** Publishes a state to every subscriber (BehaviorSubject.onNext). */
    public void onNext(T state) {
        value = state;
        for (Observer<? super T> o : observers) o.onNext(state);
    }

    /** The relay form of onNext (Rx Relay.accept), as ObserveResultAction calls it. */
    public void d(T state) {
        onNext(state);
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
