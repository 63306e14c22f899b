package app.di;

import android.content.Context;
import app.billing.ContextHolder;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.picker.ImagePickerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadViewModelDefinition extends Lambda implements Function2 {
    public static final UploadViewModelDefinition INSTANCE = new UploadViewModelDefinition();

    public UploadViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Resolves five bindings, including ContextHolder and a plain Context. Each must be
        // registered or ImagePickerViewModel creation fails. Argument order follows its
        // constructor.
        return new ImagePickerViewModel((ContextHolder) scope.a(gh.w_2.a(ContextHolder.class), null, null), (SubscriptionRepository) scope.a(gh.w_2.a(SubscriptionRepository.class), null, null), (ImageFileManager) scope.a(gh.w_2.a(ImageFileManager.class), null, null), (Context) scope.a(gh.w_2.a(Context.class), null, null), (ApiService) scope.a(gh.w_2.a(ApiService.class), null, null));
    }
}
