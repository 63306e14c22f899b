/*
 * Resolves the TokenGenerator from the Koin scope and returns a new AuthorizationAuthenticator
 * built on it. AuthorizationAuthenticator is the type HttpClientDefinition resolves for its
 * authenticator.
 */
package app.di;

import app.network.AuthorizationAuthenticator;
import app.network.TokenGenerator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TokenAuthenticatorDefinition extends Lambda implements Function2 {
    public static final TokenAuthenticatorDefinition INSTANCE = new TokenAuthenticatorDefinition();

    public TokenAuthenticatorDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // This is the same unqualified TokenGenerator lookup that AuthInterceptorDefinition makes,
        // so if that binding is a single, both share one generator. A missing binding makes
        // scope.get throw.
        TokenGenerator tokenGenerator = (TokenGenerator) scope.get(Reflection.getOrCreateKotlinClass(TokenGenerator.class), null, null);
        Intrinsics.checkNotNullParameter(tokenGenerator, "tokenRepository");
        return new AuthorizationAuthenticator(tokenGenerator);
    }
}
