// Stand-in name for Koin's overrideError (org.koin.core.module.ModuleKt): throws DefinitionOverrideException.
package errors;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.ModuleKt;

public final class RegistryErrors {
    private RegistryErrors() {
    }

    public static void duplicateMapping(InstanceFactory<?> factory, String mapping) {
        ModuleKt.overrideError(factory, mapping);
    }
}
