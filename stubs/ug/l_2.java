// Stand-in name for Kotlin's kotlin.Unit: a = Unit.INSTANCE.
package ug;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
