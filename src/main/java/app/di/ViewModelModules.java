/*
 * Holds the Koin view-model module in a static field, so every reader gets the same Module object.
 */
package app.di;

import androidx.lifecycle.u_2;

import registry.ModelRegistry;

public final class ViewModelModules {
    public static final org.koin.core.module.Module viewModelModule;

    static {
        // Built once when the class loads, from AppModuleDefinition's registrations.
        org.koin.core.module.Module it = u_2.q(false, AppModuleDefinition.INSTANCE, 1);
        viewModelModule = it;
    }
}
