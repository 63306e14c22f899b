/*
 * Koin definition lambda that builds an AnimeRepository from the scope's Application, ApiService
 * and FileCopier each time Koin invokes it; it keeps no state between calls.
 */
package app.di;

import app.billing.AnimeRepository;
import app.media.FileCopier;
import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * AnimeRepository needs ApiService, which RemoteModuleDefinition registers, and FileCopier, which
 * NetworkModuleDefinition registers. Both modules must be loaded before the first lookup.
 */
public final class AnimeRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance can serve every registration that uses it.
     */
    public static final AnimeRepositoryDefinition INSTANCE = new AnimeRepositoryDefinition();

    public AnimeRepositoryDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication throws if no Android application was given to Koin, and each
        // scope.get throws if its type has no unqualified binding, so nothing is built until all
        // three resolve.
        return new AnimeRepository(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (FileCopier) scope.get(Reflection.getOrCreateKotlinClass(FileCopier.class), null, null));
    }
}
