/*
 * Koin view model definition that constructs a SettingViewModel from ImageFileManager,
 * SubscriptionRepository, the Android context and ApiService, all resolved from the scope passed
 * to invoke.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.ui.SettingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance of this field-less lambda.
     */
    public static final SettingViewModelDefinition INSTANCE = new SettingViewModelDefinition();

    public SettingViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrong runtime type for either argument throws ClassCastException at these casts,
        // before the null checks.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw before resolution; the holder is not read after this check, so
        // callers cannot pass values in.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Same four dependencies in the same order as the project view model. Each
        // SettingViewModel resolves its dependencies from the scope at the moment it is
        // requested.
        return new SettingViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
