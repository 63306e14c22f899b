// Stand-in name for Kotlin's kotlin.collections.EmptyList: D = the one empty, read-only list (like
// emptyList(), it equals any other empty list). Raw, so it fits a List of any element type.
package vg;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class o extends AbstractList implements RandomAccess, Serializable {
    public static final o D = new o();

    private o() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return D;
    }
}
