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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Created with a null argument and no scope lookups, so each resolution yields an
        // independent adapter factory.
        return new zf.c_2(null);
    }
}
