package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.enhance.ui.EnhanceImageViewModel;
import app.network.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EnhanceImageViewModelDefinition extends Lambda implements Function2 {
    public static final EnhanceImageViewModelDefinition INSTANCE = new EnhanceImageViewModelDefinition();

    public EnhanceImageViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Besides the shared repositories, this view model takes the n4.c_2 binding, which
        // AppModules registers as a factory. Each EnhanceImageViewModel therefore receives its own
        // n4.c_2.
        return new EnhanceImageViewModel((ImageFileManager) scope.a(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (n4.c_2) scope.a(Reflection.getOrCreateKotlinClass(n4.c_2.class), null, null));
    }
}
