package app.di;

import androidx.lifecycle.u_2;

import registry.ModelRegistry;

public final class AppModules2 {
    public static final ModelRegistry appModule;

    static {
        // Built once when the class loads, from AppModuleDefinition's registrations.
        ModelRegistry it = u_2.q(false, AppModuleDefinition.INSTANCE, 1);
        appModule = it;
    }
}
