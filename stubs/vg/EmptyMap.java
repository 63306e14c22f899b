// Stand-in name for Kotlin's kotlin.collections.EmptyMap (private in the stdlib): INSTANCE = emptyMap().
package vg;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
