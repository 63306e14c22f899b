/*
 * Koin view model definition that constructs a HomeViewModel from the scope's
 * SubscriptionRepository, ImageFileManager, Android context and ApiService each time it is
 * invoked.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import home.actions.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    /**
     * No fields, so this single instance serves every use.
     */
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both parameters arrive as Object through Function2 and are cast here; a wrong type
        // throws ClassCastException before the null checks.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw before resolution begins; the parameters holder is never read
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SubscriptionRepository comes before ImageFileManager here, unlike in the other view
        // models. Keep this aligned with the HomeViewModel constructor rather than copying the
        // other definitions.
        return new HomeViewModel((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null),

                (ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
