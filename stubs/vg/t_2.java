// Stand-in name for Kotlin's kotlin.collections.MapsKt: T = toMutableMap.
package vg;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class t_2 {
    private t_2() {
    }

    public static <K, V> Map<K, V> T(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
