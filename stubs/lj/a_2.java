// Stand-in name for Koin's Module as the receiver of a module body: the project's Module copy
// (ModelRegistry, itself a registry.Module) attached to the real org.koin.core.module.Module being built.
package lj;

public class a_2 extends registry.ModelRegistry {
    public a_2(org.koin.core.module.Module module) {
        super(module.getCreatedAtStart());
        attach(module);
    }
}
