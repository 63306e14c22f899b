// Stand-in name for Kotlin's kotlin.text.StringsKt: F = startsWith$default.
package oh;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static boolean F(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
