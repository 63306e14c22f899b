/*
 * Koin calls invoke with the resolving Scope and a ParametersHolder, and it returns a
 * TimeoutInterceptor. The one shared INSTANCE is the definition object, and super(2) sets the
 * Lambda's arity to two.
 */
package app.di;

import app.network.TimeoutInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutInterceptorDefinition extends Lambda implements Function2 {
    public static final TimeoutInterceptorDefinition INSTANCE = new TimeoutInterceptorDefinition();

    public TimeoutInterceptorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // A null scope or a null parameter holder throws here, before any interceptor is built.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Reads nothing from the scope or parameters, so each resolution of this factory returns a
        // new, independent TimeoutInterceptor.
        return new TimeoutInterceptor();
    }
}
