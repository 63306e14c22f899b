/*
 * Single definition that builds a SubscriptionRepository around the PreferenceStore resolved from
 * the receiving scope.
 */
package app.di;

import billing.PreferenceStore;
import app.billing.SubscriptionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NetworkClockDefinition extends Lambda implements Function2 {
    public static final NetworkClockDefinition INSTANCE;

    static {
        NetworkClockDefinition definition = new NetworkClockDefinition();
        INSTANCE = definition;
    }

    public NetworkClockDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object parameters) {
        Scope singleScope = (Scope) context;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        // The parameters holder is only checked for null.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        KClass reflection = Reflection.getOrCreateKotlinClass(PreferenceStore.class);
        // Looked up by class with no qualifier and no parameters. Koin throws if the scope has no
        // PreferenceStore binding, and the cast at the return fails if the bound object is of
        // another type.
        Object preferenceStore = singleScope.get(reflection, null, null);

        return new SubscriptionRepository((PreferenceStore) preferenceStore);
    }
}
