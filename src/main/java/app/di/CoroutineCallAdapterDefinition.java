package app.di;

public final class CoroutineCallAdapterDefinition extends gh.j_2 implements fh.p_2 {
    public static final CoroutineCallAdapterDefinition INSTANCE = new CoroutineCallAdapterDefinition();

    public CoroutineCallAdapterDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        org.koin.core.module.Module modelRegistry = CoreModules.coreModule;
        // Created with a null argument and no scope lookups, so each resolution yields an
        // independent adapter factory.
        return new zf.c_2(null);
    }
}
