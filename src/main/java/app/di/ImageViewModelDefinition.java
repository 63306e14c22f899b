package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.enhance.ui.EnhanceImageViewModel;
import app.network.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageViewModelDefinition extends Lambda implements Function2 {
    public static final ImageViewModelDefinition INSTANCE = new ImageViewModelDefinition();

    public ImageViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Besides the shared repositories, this view model takes the n4.c_2 binding, which
        // AppModules registers as a factory. Each EnhanceImageViewModel therefore receives its own
        // n4.c_2.
        return new EnhanceImageViewModel((ImageFileManager) scope.a(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(gh.w_2.a(SubscriptionRepository.class), null, null), (Context) scope.a(gh.w_2.a(Context.class), null, null), (ApiService) scope.a(gh.w_2.a(ApiService.class), null, null), (n4.c_2) scope.a(gh.w_2.a(n4.c_2.class), null, null));
    }
}
