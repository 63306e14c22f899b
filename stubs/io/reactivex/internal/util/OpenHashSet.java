// Stand-in for RxJava 2's io.reactivex.internal.util.OpenHashSet: the set CompositeDisposable keeps its
// disposables in (add, remove, keys, size).
package io.reactivex.internal.util;

import java.util.LinkedHashSet;

public final class OpenHashSet<T> {
    private final LinkedHashSet<T> set = new LinkedHashSet<>();

    public boolean add(T value) {
        return set.add(value);
    }

    public boolean remove(T value) {
        return set.remove(value);
    }

    /** The members, as RxJava hands them out (an Object array). */
    public Object[] keys() {
        // A copy without gaps; RxJava returns its raw, null-padded table.
        return set.toArray();
    }

    public int size() {
        return set.size();
    }
}
