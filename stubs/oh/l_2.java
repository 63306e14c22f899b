// Stand-in name for Kotlin's kotlin.text.StringsKt: O = indexOf$default. Bits of mask mark the arguments left
// at their defaults.
package oh;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static int O(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
