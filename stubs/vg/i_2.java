// Stand-in name for Kotlin's kotlin.collections.CollectionsKt: n = collectionSizeOrDefault.
package vg;

import java.util.Collection;

public final class i_2 {
    private i_2() {
    }

    public static int n(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
