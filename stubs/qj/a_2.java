// Stand-in name for Koin's KClass.getFullName (org.koin.ext.KClassExtKt).
package qj;

import kotlin.reflect.KClass;

public final class a_2 {
    private a_2() {
    }

    public static String a(KClass<?> clazz) {
        return org.koin.ext.KClassExtKt.getFullName(clazz);
    }
}
