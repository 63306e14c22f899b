/*
 * Koin view model definition that, on each call, resolves ImageFileManager,
 * SubscriptionRepository, the Android context and ApiService from the given scope and passes them
 * to a new BaseViewModel.
 */
package app.di;

import app.base.BaseViewModel;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BaseViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this single instance can be handed to every registration.
     */
    public static final BaseViewModelDefinition INSTANCE = new BaseViewModelDefinition();

    public BaseViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Both checks run before any lookup, so a null scope or holder throws without touching the
        // container; the holder is never read after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Takes the same dependencies in the same order as the project view model. A missing
        // ImageFileManager, SubscriptionRepository or ApiService binding fails here when the view
        // model is created.
        return new BaseViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
