package app.di;

import app.base.BaseViewModel;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;

public final class SecondaryViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final SecondaryViewModelDefinition INSTANCE = new SecondaryViewModelDefinition();

    public SecondaryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Takes the same dependencies in the same order as the project view model. A missing
        // ImageFileManager, SubscriptionRepository or ApiService binding fails here when the view
        // model is created.
        return new BaseViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
