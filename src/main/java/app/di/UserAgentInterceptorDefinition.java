/*
 * A Koin definition that builds a UserAgentInterceptor from the Android Application. Koin calls
 * invoke with the resolving Scope and a ParametersHolder, and each call returns a new interceptor.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptorDefinition extends Lambda implements Function2 {
    public static final UserAgentInterceptorDefinition INSTANCE = new UserAgentInterceptorDefinition();

    public UserAgentInterceptorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Fails when Koin was started without an Android context, so no interceptor can be built
        // without one.
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        // The interceptor is built around the application resolved above. AppModules registers it
        // under okhttp3.Interceptor, so lookups of that type return this object.
        return new UserAgentInterceptor(applicationOrThrow);
    }
}
