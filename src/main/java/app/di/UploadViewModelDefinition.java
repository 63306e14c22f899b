package app.di;

import android.content.Context;
import app.billing.ContextHolder;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.picker.ImagePickerViewModel;

public final class UploadViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final UploadViewModelDefinition INSTANCE = new UploadViewModelDefinition();

    public UploadViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Resolves five bindings, including ContextHolder and a plain Context. Each must be
        // registered or ImagePickerViewModel creation fails. Argument order follows its
        // constructor.
        return new ImagePickerViewModel((ContextHolder) scope.get(gh.w_2.a(ContextHolder.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), (ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (Context) scope.get(gh.w_2.a(Context.class), null, null), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
