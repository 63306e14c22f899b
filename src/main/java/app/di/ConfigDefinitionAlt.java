package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Same body as ConfigDefinition: it hands out NetworkModules.defaultScope, so both bindings yield
 * the one shared object.
 */
public final class ConfigDefinitionAlt extends Lambda implements Function2 {
    public static final ConfigDefinitionAlt INSTANCE;

    static {
        ConfigDefinitionAlt definition = new ConfigDefinitionAlt();
        INSTANCE = definition;
    }

    public ConfigDefinitionAlt() {
        super(2);
    }

    @Override
    public final Object invoke(Object context, Object parameters) {
        Intrinsics.checkNotNullParameter((Scope) context, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");

        return NetworkModules.defaultScope;
    }
}
