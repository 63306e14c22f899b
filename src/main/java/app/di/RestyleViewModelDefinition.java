package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.restyle.ui.RestyleViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RestyleViewModelDefinition extends Lambda implements Function2 {
    public static final RestyleViewModelDefinition INSTANCE = new RestyleViewModelDefinition();

    public RestyleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Takes a plain Context from the scope rather than an application lookup. Argument order
        // follows the RestyleViewModel constructor, and each missing binding fails at creation.
        return new RestyleViewModel((ImageFileManager) scope.a(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), (Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
