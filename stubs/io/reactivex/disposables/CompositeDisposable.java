// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable: a set of disposables disposed together.
// The fields keep RxJava's names (disposed, resources) but are public: HomeActivity runs an inlined copy of
// add(Disposable) on them, which RxJava's package-private fields would not allow.
package io.reactivex.disposables;

import io.reactivex.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable {
    public volatile boolean disposed;
    public OpenHashSet<Disposable> resources;

    @Override
    public void dispose() {
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            set = resources;
            resources = null;
        }
        if (set != null) {
            for (Object d : set.keys()) {
                // A throw here skips the rest; RxJava disposes all first, then rethrows.
                if (d instanceof Disposable) ((Disposable) d).dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
