package app.di;

import android.app.Application;

public final class ApplicationContextFactoryDefinition extends gh.j_2 implements fh.p_2 {
    public static final ApplicationContextFactoryDefinition INSTANCE = new ApplicationContextFactoryDefinition();

    public ApplicationContextFactoryDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        // The b7.a_2 built below depends only on this application and uses no other lookups or
        // parameters, so every resolution gives a separate instance.
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        org.koin.core.module.Module modelRegistry = AppModules.koinModule;
        fa.p0_2.f(applicationOrThrow, "context");
        // Only the application is passed; the other arguments take their defaults
        return new b7.a_2(applicationOrThrow, null, null, null, null, 30);
    }
}
