package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.premium.PremiumPlanViewModel;
import app.purchase.BillingRepository;

public final class WorkViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final WorkViewModelDefinition INSTANCE = new WorkViewModelDefinition();

    public WorkViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Gets the Application from androidApplication rather than androidContext as the other view models do, and
        // also needs a BillingRepository binding. All of these must resolve at creation.
        return new PremiumPlanViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope), (BillingRepository) scope.get(gh.w_2.a(BillingRepository.class), null, null), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
