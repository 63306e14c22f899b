/*
 * Builds a TokenGenerator for Koin from two dependencies: the KronosClock resolved from the scope
 * and the Android Application that Koin holds. Every invoke constructs a new generator around
 * those two objects, so it keeps no state between calls.
 */
package app.di;

import com.lyft.kronos.KronosClock;
import android.app.Application;

import app.network.TokenGenerator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a TokenGenerator. KronosClock must be registered in the scope. The
 * result is resolved by both AuthInterceptorDefinition and TokenAuthenticatorDefinition.
 */
public final class TokenGeneratorDefinition extends Lambda implements Function2 {
    public static final TokenGeneratorDefinition INSTANCE = new TokenGeneratorDefinition();

    public TokenGeneratorDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves the clock by class, with no qualifier and no parameters. If the scope has no
        // KronosClock definition, Koin fails here and no generator is built.
        KronosClock kronosClock = (KronosClock) scope.get(Reflection.getOrCreateKotlinClass(KronosClock.class), null, null);
        // Koin's androidApplication fails when Koin was started without an Android context, so
        // this definition requires that context.
        Application applicationOrThrow = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope);
        // Both values are checked for null again just before they are passed to the constructor.
        Intrinsics.checkNotNullParameter(kronosClock, "kronosClock");
        Intrinsics.checkNotNullParameter(applicationOrThrow, "context");
        return new TokenGenerator(kronosClock, applicationOrThrow);
    }
}
