/*
 * Single definition that builds a PreferenceStore from two things in the receiving scope: its
 * Android application, and the instance bound to ConfigStore, cast to PreferenceSerializer.
 */
package app.di;

import billing.PreferenceStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;
import serialization.PreferenceSerializer;

public final class ClockServiceDefinition extends Lambda implements Function2 {
    public static final ClockServiceDefinition INSTANCE;

    static {
        ClockServiceDefinition definition = new ClockServiceDefinition();
        INSTANCE = definition;
    }

    public ClockServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object parameters) {
        // The cast fails if the receiver is not a Koin Scope; both dependencies are resolved from
        // this scope.
        Scope singleScope = (Scope) context;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        // The parameters holder is only checked for null and is otherwise unused.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        // The PreferenceSerializer is the shared ConfigStore single (NetworkModules.config);
        // androidApplication() must find the application.
        return new PreferenceStore(org.koin.android.ext.koin.ModuleExtKt.androidApplication(singleScope),
                (PreferenceSerializer) singleScope.get(Reflection.getOrCreateKotlinClass(store.ConfigStore.class), null, null));
    }
}
