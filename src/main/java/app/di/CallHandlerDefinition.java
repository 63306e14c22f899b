/*
 * Koin definition lambda that produces a CallHandler from four scope dependencies; registrations
 * use the lone static INSTANCE, and invoke holds no state between calls.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.remove.dialog.CallHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.ApiService;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory lambda that builds a new CallHandler for each request, from the scope's
 * ImageFileManager, SubscriptionRepository, context and ApiService.
 */
public final class CallHandlerDefinition extends Lambda implements Function2 {
    /**
     * Set in the static initializer when the class loads, so it is non-null before any
     * registration can read it.
     */
    public static final CallHandlerDefinition INSTANCE;

    static {
        CallHandlerDefinition definition = new CallHandlerDefinition();
        INSTANCE = definition;
    }

    /**
     * Passes arity 2 to Lambda, matching the two arguments invoke takes.
     */
    public CallHandlerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object parameters) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The holder is checked for null and then dropped; nothing it carries reaches the
        // CallHandler.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Each dependency is looked up by class alone, with null qualifier and parameters, so each
        // of these types needs one unqualified binding in reach of this scope.
        CallHandler callHandler = new CallHandler(
                (ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null),
                (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),
                org.koin.android.ext.koin.ModuleExtKt.androidContext(scope),
                (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
        // Returned as Object to match the erased Function2 signature; the runtime type is always
        // CallHandler.
        return callHandler;
    }
}
