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
    public static final PremiumPlanViewModelDefinition INSTANCE = new PremiumPlanViewModelDefinition();

    public PremiumPlanViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Gets the Application from i7.g_2.e rather than i7.g_2.f as the other view models do, and
        // also needs a BillingRepository binding. All of these must resolve at creation.
        return new PremiumPlanViewModel((ImageFileManager) scope.a(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), i7.g_2.e(scope), (BillingRepository) scope.a(Reflection.getOrCreateKotlinClass(BillingRepository.class), null, null), (ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
