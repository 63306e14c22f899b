// Stand-in name for Koin's module() DSL function (q = module$default) and AndroidX lifecycle-runtime-ktx's
// LifecycleOwner.lifecycleScope (k). q builds a real org.koin.core.module.Module and runs the app's module
// body on the project's Module copy (registry.Module / ModelRegistry / lj.a_2), which saves every mapping
// into that real module.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class u_2 {
    private u_2() {
    }

    /** module$default(createdAtStart, moduleDeclaration, mask): bit 0 of mask means createdAtStart took its default (false). */
    public static org.koin.core.module.Module q(boolean createdAtStart, Function1 moduleDeclaration, int mask) {
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        org.koin.core.module.Module module = new org.koin.core.module.Module(createdAtStart);
        moduleDeclaration.invoke(new lj.a_2(module));
        return module;
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope k(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
