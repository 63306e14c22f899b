/*
 * Koin factory lambda that wraps the Gson resolved from the calling scope in a new Retrofit
 * GsonConverterFactory on each call. It needs a resolvable Gson binding, such as the
 * default-configured one GsonDefinition returns.
 */
package app.di;

public final class GsonConverterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GsonConverterDefinition INSTANCE = new GsonConverterDefinition();

    public GsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The converter wraps whichever Gson the scope supplies, so its serialization settings
        // come from that binding, not from here.
        com.google.gson.Gson gson = (com.google.gson.Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null);
        // Guards the resolved value, so a null Gson from the scope throws here instead of failing
        // later inside the converter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gSon");
        return retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }
}
