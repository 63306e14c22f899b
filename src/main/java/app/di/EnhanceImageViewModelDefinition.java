/*
 * Koin view model definition that gathers five scope bindings, ending with a coil ImageLoader, and
 * constructs an EnhanceImageViewModel from them on each invocation.
 */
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
    /**
     * The class has no fields, so one shared object is enough.
     */
    public static final EnhanceImageViewModelDefinition INSTANCE = new EnhanceImageViewModelDefinition();

    public EnhanceImageViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Context is fetched with a typed scope.get lookup like the other dependencies, not
        // through androidContext, so it fails the same way when unbound.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Throws on null arguments before any lookup; the holder is not used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Besides the shared repositories, this view model takes the coil.ImageLoader binding, which
        // AppModules registers as a factory. Each EnhanceImageViewModel therefore receives its own
        // coil.ImageLoader.
        return new EnhanceImageViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (coil.ImageLoader) scope.get(Reflection.getOrCreateKotlinClass(coil.ImageLoader.class), null, null));
    }
}
