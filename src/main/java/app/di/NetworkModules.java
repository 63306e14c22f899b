package app.di;

import config.Config;
import org.koin.core.module.Module;

/**
 * networkModule is created once, when this class initialises, from NetworkModuleDefinition.
 */
public final class NetworkModules {
    public static final Config config = new Config();
    public static final Module networkModule = androidx.lifecycle.u_2.q(false, NetworkModuleDefinition.INSTANCE, 1);
}
