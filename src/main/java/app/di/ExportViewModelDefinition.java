package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.restyle.ui.RestyleViewModel;

public final class ExportViewModelDefinition extends gh.j_2 implements fh.p_2 {
    public static final ExportViewModelDefinition INSTANCE = new ExportViewModelDefinition();

    public ExportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object q(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        params.ParametersHolder parametersHolder = (params.ParametersHolder) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Takes a plain Context from the scope rather than an application lookup. Argument order
        // follows the RestyleViewModel constructor, and each missing binding fails at creation.
        return new RestyleViewModel((ImageFileManager) scope.get(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.get(gh.w_2.a(SubscriptionRepository.class), null, null), (Context) scope.get(gh.w_2.a(Context.class), null, null), (ApiService) scope.get(gh.w_2.a(ApiService.class), null, null));
    }
}
