/*
 * Constructs a QuaroVikViewModel on each invocation from five scope lookups: ImageFileManager,
 * SubscriptionRepository, the Android context, ApiService and AnimeRepository, in that constructor
 * order.
 */
package app.di;

import quarovik.QuaroVikViewModel;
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
 * Each call builds a new QuaroVikViewModel. Its four typed dependencies are root-scope
 * singletons, so this view model shares them with the list and detail view models.
 */
public final class QuaroVikViewModelDefinition extends Lambda implements Function2 {
    /**
     * Field-less lambda, so this one shared instance is enough.
     */
    public static final QuaroVikViewModelDefinition INSTANCE = new QuaroVikViewModelDefinition();

    public QuaroVikViewModelDefinition() {
        super(2);
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Null arguments throw before any lookup, and the holder is ignored after the check.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run left to right, so the first missing binding throws and stops the rest;
        // androidContext throws when Koin was started without an Android context.
        return new QuaroVikViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (AnimeRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimeRepository.class), null, null));
    }
}
