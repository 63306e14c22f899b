/*
 * Koin view model definition that resolves ImageFileManager, SubscriptionRepository, Context and
 * ApiService from the scope on each call and constructs a RestyleViewModel with them.
 */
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
    /**
     * No fields, so this single instance serves every call.
     */
    public static final RestyleViewModelDefinition INSTANCE = new RestyleViewModelDefinition();

    public RestyleViewModelDefinition() {
        super(2);
    }

    /**
     * Returns Object to match Function2; the runtime type is always RestyleViewModel.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments come in as Object through Function2; a wrong runtime type throws
        // ClassCastException at these casts.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        // Null arguments throw before the first lookup; the parameters holder is unused beyond
        // this check.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Takes a plain Context from the scope rather than an application lookup. Argument order
        // follows the RestyleViewModel constructor, and each missing binding fails at creation.
        return new RestyleViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
