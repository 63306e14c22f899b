/*
 * Koin factory lambda that builds a Gson with default settings from a new GsonBuilder, so each
 * call returns a separate instance.
 */
package app.di;

public final class GsonDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No builder options are set, so field naming, null handling and date formats all follow
        // Gson's defaults.
        return new com.google.gson.GsonBuilder().create();
    }
}
