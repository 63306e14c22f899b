package app.di;

public final class GsonConverterDefinition extends gh.j_2 implements fh.p_2 {
    public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

    public GsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        // The converter wraps whichever Gson the scope supplies, so its serialization settings
        // come from that binding, not from here.
        com.google.gson.Gson gson = (com.google.gson.Gson) scope.get(gh.w_2.a(com.google.gson.Gson.class), null, null);
        org.koin.core.module.Module modelRegistry = CoreModules.coreModule;
        fa.p0_2.f(gson, "gSon");
        return retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }
}
