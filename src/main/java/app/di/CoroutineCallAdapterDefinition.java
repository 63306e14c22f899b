package app.di;

public final class CoroutineCallAdapterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoroutineCallAdapterDefinition INSTANCE = new CoroutineCallAdapterDefinition();

    public CoroutineCallAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        fa.p0_2.f(scope, "$this$factory");
        fa.p0_2.f(parametersHolder, "it");
        org.koin.core.module.Module modelRegistry = CoreModules.coreModule;
        // Created with no scope lookups, so each resolution yields an
        // independent adapter factory.
        return com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
    }
}
