/*
 * Koin view model definition for EditPhotoViewModel: invoke pulls ImageFileManager,
 * SubscriptionRepository, the Android context and ApiService from the scope and constructs the
 * view model from them.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import editor.callbacks.EditPhotoViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EditPhotoViewModelDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance suffices because invoke reads only its arguments.
     */
    public static final EditPhotoViewModelDefinition INSTANCE = new EditPhotoViewModelDefinition();

    public EditPhotoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // A null argument throws here before any dependency is resolved; after this check the
        // parameters holder is unused, so callers cannot pass values into the view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies are resolved afresh from the scope on each call, so the EditPhotoViewModel
        // shares whatever lifetime those bindings have. Argument order follows its constructor.
        return new EditPhotoViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
