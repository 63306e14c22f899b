/*
 * Holds remoteModule, built once from RemoteModuleDefinition when the class initialises.
 */
package app.di;

import org.koin.core.module.Module;

public final class RemoteModules {
    public static final Module remoteModule = androidx.lifecycle.u_2.q(false, RemoteModuleDefinition.INSTANCE, 1);
}
