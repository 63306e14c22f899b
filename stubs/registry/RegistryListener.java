// Stand-in name for Koin's Qualifier as the koin-android viewModel() lazies take it (owner, qualifier, parameters).
package registry;

public interface RegistryListener extends org.koin.core.qualifier.Qualifier {
}
