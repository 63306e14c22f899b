package app.di;

/**
 * The HTTP module under the name the HTTP definitions read: a view of AppModules.dataModule, where
 * those definitions are registered.
 */
public final class HttpModules {
    public static final registry.Module httpModule = new registry.Module(AppModules.dataModule);

    private HttpModules() {
    }
}
