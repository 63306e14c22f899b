/*
 * Casts the scope, null-checks both arguments, then resolves the KronosClock by type and wraps it
 * in a new CacheService.
 */
package app.di;

import cache.CacheService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the CacheService that IxveLioApplication injects, over the Kronos clock that
 * KronosClockDefinition registers in the same module.
 */
public final class CacheServiceDefinition extends Lambda implements Function2 {
    public static final CacheServiceDefinition INSTANCE = new CacheServiceDefinition();

    public CacheServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object context, Object parameters) {
        Scope singleScope = (Scope) context;
        Intrinsics.checkNotNullParameter(singleScope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The clock lookup uses no qualifier or parameters, so it throws if the scope has no
        // unqualified KronosClock binding; the parameters holder is checked but otherwise ignored.
        return new CacheService((com.lyft.kronos.KronosClock) singleScope.get(Reflection.getOrCreateKotlinClass(com.lyft.kronos.KronosClock.class), null, null));
    }
}
