// Stand-in name for the null check Kotlin's compiler leaves for an enum parameter once the enum is
// turned into an int code (0 stands for null): like Intrinsics.checkNotNullParameter.
package fa;

import kotlin.jvm.internal.Intrinsics;

public final class o0_2 {
    private o0_2() {
    }

    public static void b(int code, String paramName) {
        if (code == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
