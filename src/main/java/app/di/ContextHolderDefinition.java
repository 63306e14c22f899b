/*
 * Wraps the Koin scope's Application in a new ContextHolder on every invocation, with no other
 * dependencies or stored state.
 */
package app.di;

import app.billing.ContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the ContextHolder that NetworkModuleDefinition registers as a root-scope singleton, so
 * every lookup in that scope shares one instance.
 */
public final class ContextHolderDefinition extends Lambda implements Function2 {
    public static final ContextHolderDefinition INSTANCE = new ContextHolderDefinition();

    public ContextHolderDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses the Application rather than an arbitrary Context, so the holder never receives an
        // activity; the lookup throws if Koin has no Android application registered.
        return new ContextHolder(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
    }
}
