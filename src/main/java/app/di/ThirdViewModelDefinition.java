package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import home.actions.HomeViewModel;

public final class ThirdViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final ThirdViewModelDefinition INSTANCE = new ThirdViewModelDefinition();

    public ThirdViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // SubscriptionRepository comes before ImageFileManager here, unlike in the other view
        // models. Keep this aligned with the HomeViewModel constructor rather than copying the
        // other definitions.
        return new HomeViewModel((SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null),

                (ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
