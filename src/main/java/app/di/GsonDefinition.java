package app.di;

public final class GsonDefinition extends gh.j_2 implements fh.p_2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        org.koin.core.module.Module modelRegistry = CoreModules.coreModule;
        // Builds with the builder's defaults and reads nothing from the scope, so every resolution
        // returns a separate instance.
        return new com.google.gson.GsonBuilder().create();
    }
}
