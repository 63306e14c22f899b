package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns the shared NetworkModules.config instead of building an object, so every consumer
 * of this binding gets that same instance.
 */
public final class ConfigDefinition extends Lambda implements Function2 {
    public static final ConfigDefinition INSTANCE;

    static {
        ConfigDefinition definition = new ConfigDefinition();
        INSTANCE = definition;
    }

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) context, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        return NetworkModules.config;
    }
}
