// Stand-in name for Koin 3.1's Module as module bodies see it (saveMapping, _createdAtStart/createdAtStart,
// eagerInstances): a view of a real org.koin.core.module.Module. saveMapping stores into the real module, so
// startKoin loads what the body registered.
package registry;

import java.util.HashSet;

import org.koin.core.instance.InstanceFactory;

public class Module {
    /** The real Koin module this view writes to. */
    public org.koin.core.module.Module module;
    public boolean _createdAtStart;
    public boolean createdAtStart;
    /**
     * The real module's eager set. Koin expects its own SingleInstanceFactory there, so only modules built
     * with createdAtStart=false (all of app/di's) may be used with the project's single factories.
     */
    public HashSet eagerInstances;

    public Module() {
        attach(new org.koin.core.module.Module(false));
    }

    public Module(org.koin.core.module.Module module) {
        attach(module);
    }

    public final void attach(org.koin.core.module.Module module) {
        this.module = module;
        this._createdAtStart = module.getCreatedAtStart();
        this.createdAtStart = module.getCreatedAtStart();
        this.eagerInstances = module.getEagerInstances();
    }

    public final void saveMapping(String mapping, InstanceFactory<?> factory, boolean allowOverride) {
        module.saveMapping(mapping, factory, allowOverride);
    }
}
