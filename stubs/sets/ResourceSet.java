// Stand-in name for RxJava's io.reactivex.internal.util.OpenHashSet: the set CompositeDisposable
// keeps its disposables in.
package sets;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ResourceSet<T> {
    private final LinkedHashSet<T> set = new LinkedHashSet<>();

    public boolean add(T value) {
        return set.add(value);
    }

    public boolean remove(T value) {
        return set.remove(value);
    }

    public List<T> keys() {
        return new ArrayList<>(set);
    }

    public int size() {
        return set.size();
    }
}
