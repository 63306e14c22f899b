// Stand-in name for Koin's module() DSL function (q = module$default). q builds a real
// org.koin.core.module.Module and runs the app's module body on the project's Module copy
// (registry.ModelRegistry, a registry.Module attached to the real module), which saves every mapping into
// that real module. Koin's own module() would hand the body the real Module, which the bodies' casts to
// the project's copy can't take.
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
        registry.ModelRegistry body = new registry.ModelRegistry(module.getCreatedAtStart());
        body.attach(module);
        moduleDeclaration.invoke(body);
        return module;
    }
}
