// Stand-in name for Koin's Qualifier in the project's Module copy (registry.ModelRegistry's scope set).
package listener;

public interface RegistryListener extends org.koin.core.qualifier.Qualifier {
}
