package app.di;

public final class GsonConverterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

    public GsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The converter wraps whichever qf.j_2 the scope supplies, so its serialization settings
        // come from that binding, not from here.
        qf.j_2 gson = (qf.j_2) scope.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(qf.j_2.class), null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gSon");
        return new sj.a_2(gson);
    }
}
