/*
 * Fetches the Koin scope's Application and passes it to a new b7.a_2 on every call, reading
 * nothing else from the scope.
 */
package app.di;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HttpInspectorDefinition extends Lambda implements Function2 {
    /**
     * Single shared instance of this field-less lambda.
     */
    public static final HttpInspectorDefinition INSTANCE = new HttpInspectorDefinition();

    public HttpInspectorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw here; the parameters holder is not used beyond this check.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The b7.a_2 built below depends only on this application and uses no other lookups or
        // parameters, so every resolution gives a separate instance.
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        // Rechecks the Application for null before construction; androidApplication itself already
        // throws when Koin has no Android application.
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        // Only the application is passed; the other arguments take their defaults
        return new b7.a_2(applicationOrThrow, null, null, null, null, 30);
    }
}
