/*
 * Koin view model definition that builds a PremiumPlanViewModel from ImageFileManager,
 * SubscriptionRepository, the Application, BillingRepository and ApiService, all taken from the
 * scope on each invocation.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.premium.PremiumPlanViewModel;
import app.purchase.BillingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PremiumPlanViewModelDefinition extends Lambda implements Function2 {
    /**
     * Single instance of a field-less lambda, reused for every call.
     */
    public static final PremiumPlanViewModelDefinition INSTANCE = new PremiumPlanViewModelDefinition();

    public PremiumPlanViewModelDefinition() {
        super(2);
    }

    /**
     * Returns Object to satisfy the erased Function2 signature; the runtime type is always
     * PremiumPlanViewModel.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both values arrive as Object through Function2; a wrong runtime type throws
        // ClassCastException at these casts.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw here, before any dependency is resolved; the holder is not read
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Gets the Application from androidApplication rather than androidContext as the other view models do, and
        // also needs a BillingRepository binding. All of these must resolve at creation.
        return new PremiumPlanViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope), (BillingRepository) scope.get(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
