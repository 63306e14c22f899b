package app.di;

import app.network.TimeoutInterceptor;

public final class DefaultFactoryDefinition extends gh.j_2 implements fh.p_2 {
    public static final DefaultFactoryDefinition INSTANCE = new DefaultFactoryDefinition();

    public DefaultFactoryDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        org.koin.core.module.Module modelRegistry = AppModules.koinModule;
        // Reads nothing from the scope or parameters, so each resolution of this factory returns a
        // new, independent TimeoutInterceptor.
        return new TimeoutInterceptor();
    }
}
