/*
 * Koin viewModel definition lambda that builds a ProjectViewModel from three bindings and the
 * Android context of the calling scope, and ignores any parameters passed at resolution.
 */
package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.project.ProjectViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProjectViewModelDefinition extends Lambda implements Function2 {
    public static final ProjectViewModelDefinition INSTANCE = new ProjectViewModelDefinition();

    public ProjectViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right: image file manager, subscription repository, Android
        // context, API service. A missing binding, or a Koin start with no Android context, throws
        // before the constructor runs, and the later lookups are then never attempted.
        return new ProjectViewModel((ImageFileManager) scope.get(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
