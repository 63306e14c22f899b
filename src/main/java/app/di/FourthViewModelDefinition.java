package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import editor.callbacks.EditPhotoViewModel;

public final class FourthViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final FourthViewModelDefinition INSTANCE = new FourthViewModelDefinition();

    public FourthViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Dependencies are resolved afresh from the scope on each call, so the EditPhotoViewModel
        // shares whatever lifetime those bindings have. Argument order follows its constructor.
        return new EditPhotoViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
