// Stand-in name for Kotlin's kotlin.coroutines.jvm.internal.DebugMetadata (debug information the
// compiler puts on a suspend lambda: c = class name, f = source file, l = line numbers, m = method).
package zg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    String[] n() default {};

    String[] s() default {};

    int[] i() default {};

    String m() default "";

    String c() default "";
}
