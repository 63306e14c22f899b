/*
 * Koin view model definition that resolves ContextHolder, SubscriptionRepository,
 * ImageFileManager, Context and ApiService from the scope on each call and constructs an
 * ImagePickerViewModel with them.
 */
package app.di;

import android.content.Context;
import app.billing.ContextHolder;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.picker.ImagePickerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImagePickerViewModelDefinition extends Lambda implements Function2 {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final ImagePickerViewModelDefinition INSTANCE = new ImagePickerViewModelDefinition();

    public ImagePickerViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // ContextHolder comes first and ImageFileManager third here, unlike the order used by the
        // other view model definitions.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw before any lookup; the parameters holder is never read, so per-call
        // values cannot reach the view model.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves five bindings, including ContextHolder and a plain Context. Each must be
        // registered or ImagePickerViewModel creation fails. Argument order follows its
        // constructor.
        return new ImagePickerViewModel((ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), (ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
