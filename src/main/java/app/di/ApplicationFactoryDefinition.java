package app.di;

import android.app.Application;

public final class ApplicationFactoryDefinition extends gh.j_2 implements fh.p_2 {
    public static final ApplicationFactoryDefinition INSTANCE = new ApplicationFactoryDefinition();

    public ApplicationFactoryDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        org.koin.core.module.Module modelRegistry = AppModules.koinModule;
        fa.p0_2.f(applicationOrThrow, "context");
        // The interceptor is built around the application resolved above. AppModules registers it
        // under okhttp3.Interceptor, so lookups of that type return this object.
        return new UserAgentInterceptor(applicationOrThrow);
    }
}
