package app.di;

import android.content.Context;
import app.billing.ImageFileManager;
import app.billing.SubscriptionRepository;
import app.network.ApiService;
import app.restyle.ui.RestyleViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExportViewModelDefinition extends Lambda implements Function2 {
    public static final ExportViewModelDefinition INSTANCE = new ExportViewModelDefinition();

    public ExportViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        pj.a_2 scope = (pj.a_2) obj;
        mj.a_2 parametersHolder = (mj.a_2) obj2;
        fa.p0_2.f(scope, "$this$viewModel");
        fa.p0_2.f(parametersHolder, "it");
        // Takes a plain Context from the scope rather than an application lookup. Argument order
        // follows the RestyleViewModel constructor, and each missing binding fails at creation.
        return new RestyleViewModel((ImageFileManager) scope.a(gh.w_2.a(ImageFileManager.class), null, null), (SubscriptionRepository) scope.a(gh.w_2.a(SubscriptionRepository.class), null, null), (Context) scope.a(gh.w_2.a(Context.class), null, null), (ApiService) scope.a(gh.w_2.a(ApiService.class), null, null));
    }
}
