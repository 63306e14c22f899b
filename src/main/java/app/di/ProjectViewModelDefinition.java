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
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call builds a new ProjectViewModel from the scope. Arguments follow the constructor
        // order, and a missing binding for any of these types fails here at creation.
        return new ProjectViewModel((ImageFileManager) scope.a(Reflection.getOrCreateKotlinClass(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null), i7.g_2.f(scope), (ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }
}
