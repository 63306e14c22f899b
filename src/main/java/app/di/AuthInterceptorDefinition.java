/*
 * Resolves a TokenGenerator and the Android Application from the Koin scope and returns a new
 * AuthHeaderInterceptor built from both. The parameters holder is null-checked but not otherwise
 * used.
 */
package app.di;

import android.app.Application;

import app.network.AuthHeaderInterceptor;
import app.network.TokenGenerator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the authorization-header interceptor that HttpClientDefinition adds second, right after
 * the user-agent interceptor. Its TokenGenerator is the one TokenGeneratorDefinition builds.
 */
public final class AuthInterceptorDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance with no fields, so one object can serve every resolution.
     */
    public static final AuthInterceptorDefinition INSTANCE = new AuthInterceptorDefinition();

    public AuthInterceptorDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looked up by type with no qualifier; if no such binding is visible from this scope,
        // scope.get throws before the interceptor is built.
        TokenGenerator tokenGenerator = (TokenGenerator) scope.get(Reflection.getOrCreateKotlinClass(TokenGenerator.class), null, null);
        // Koin's androidApplication throws when the container was started without an Android
        // context.
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        Intrinsics.checkNotNullParameter(tokenGenerator, "tokenRepository");
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        return new AuthHeaderInterceptor(tokenGenerator, applicationOrThrow);
    }
}
