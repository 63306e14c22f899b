package app.di;

import androidx.lifecycle.u_2;

import registry.ModelRegistry;

public final class CoreModules {
    public static final org.koin.core.module.Module coreModule;

    static {
        // Built once when the class loads, from CoreModuleDefinition.
        org.koin.core.module.Module it = u_2.q(false, CoreModuleDefinition.INSTANCE, 1);
        coreModule = it;
    }
}
