// Stand-in name for Kotlin's kotlin.collections.EmptyMap: D = the shared empty map (emptyMap()).
package vg;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class p_2 {
    public static final Map D = MapsKt.emptyMap();

    private p_2() {
    }
}
