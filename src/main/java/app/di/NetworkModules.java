package app.di;

import config.Config;
import org.koin.core.module.Module;

/**
 * appModule is created once, when this class initialises, from NetworkModuleDefinition.
 */
public final class NetworkModules {
    public static final Config defaultScope = new Config();
    public static final Module appModule = androidx.lifecycle.u_2.q(false, NetworkModuleDefinition.INSTANCE, 1);
}
