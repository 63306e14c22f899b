// Stand-in name for Kotlin's kotlin.collections.CollectionsKt (each member hands on to the real one):
// w = first, x = firstOrNull.
package vg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T x(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
