// Stand-in name for RxJava's io.reactivex.disposables.CompositeDisposable: a set of disposables
// disposed together (fields as RxJava names them: disposed, resources).
package disposables;

import sets.ResourceSet;

public final class CompositeDisposable implements Disposable {
    public volatile boolean disposed;
    public ResourceSet<Disposable> resources;

    @Override
    public void dispose() {
        ResourceSet<Disposable> set;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            set = resources;
            resources = null;
        }
        if (set != null) {
            for (Disposable d : set.keys()) d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
