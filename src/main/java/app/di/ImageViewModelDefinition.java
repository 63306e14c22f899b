package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.enhance.ui.EnhanceImageViewModel;
import app.network.ApiService;

public final class ImageViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final ImageViewModelDefinition INSTANCE = new ImageViewModelDefinition();

    public ImageViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Besides the shared repositories, this view model takes the n4.c_2 binding, which
        // AppModules registers as a factory. Each EnhanceImageViewModel therefore receives its own
        // n4.c_2.
        return new EnhanceImageViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), (Context) scope.get(gh.w_2.a(Context.class), null, null), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null), (n4.c_2) scope.get(gh.w_2.a(n4.c_2.class), null, null));
    }
}
