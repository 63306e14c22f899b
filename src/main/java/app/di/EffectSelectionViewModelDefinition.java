/*
 * Resolves five dependencies from the Koin scope, the last being AnimeRepository, and passes them
 * in constructor order to a new EffectSelectionViewModel; the definition holds no state.
 */
package app.di;

import app.anime.effects.EffectSelectionViewModel;
import app.billing.AnimeRepository;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import params.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each call builds a new EffectSelectionViewModel with the same five dependencies, in the same
 * order, as the result and detail view models. Its typed ones are shared root-scope singletons.
 */
public final class EffectSelectionViewModelDefinition extends Lambda implements Function2 {
    public static final EffectSelectionViewModelDefinition INSTANCE = new EffectSelectionViewModelDefinition();

    public EffectSelectionViewModelDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Throws on a null scope or holder before any resolution happens; the holder's contents
        // are never read.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so a missing binding throws at that type and
        // later types are never looked up; androidContext also throws if Koin has no Android
        // context.
        return new EffectSelectionViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (AnimeRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimeRepository.class), null, null));
    }
}
