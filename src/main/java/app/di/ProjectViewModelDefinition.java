package app.di;

import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.project.ProjectViewModel;

public final class ProjectViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final ProjectViewModelDefinition INSTANCE = new ProjectViewModelDefinition();

    public ProjectViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Each call builds a new ProjectViewModel from the scope. Arguments follow the constructor
        // order, and a missing binding for any of these types fails here at creation.
        return new ProjectViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
