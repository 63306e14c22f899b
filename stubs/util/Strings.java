// Stand-in name for Kotlin's Intrinsics.stringPlus (concat = stringPlus).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
