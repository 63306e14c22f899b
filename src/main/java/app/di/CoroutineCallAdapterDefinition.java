/*
 * Koin factory lambda that returns a new Retrofit call adapter factory for coroutine-based service
 * methods; it uses neither the scope nor the parameters beyond their null checks.
 */
package app.di;

public final class CoroutineCallAdapterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CoroutineCallAdapterDefinition INSTANCE = new CoroutineCallAdapterDefinition();

    public CoroutineCallAdapterDefinition() {
        // Arity 2 matches Koin's definition shape of a scope plus a parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Created with no scope lookups, so each resolution yields an
        // independent adapter factory.
        return com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
    }
}
