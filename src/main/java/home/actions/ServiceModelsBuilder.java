/*
 * Epoxy withModels builder for the home service row. It adds one service model for each of at most
 * the first four services, each bound to the service, a shared display mode and a click listener
 * tied to the home activity. The display mode is worked out once from the size of the full list,
 * before the list is cut down.
 */
package home.actions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import home.models.ServiceViewModel_;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import servicelist.ServiceClickListener;

import ixvelio.app.remove.data.SnapService;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ServiceModelsBuilder extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final List<SnapService> services;

    public ServiceModelsBuilder(List<SnapService> items, HomeActivity activity) {
        super(1);
        this.services = items;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        EpoxyController controller = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(controller, "$this$withModels");
        List<SnapService> list = this.services;
        // Lists of zero, one or two services get mode 2 and anything larger gets 1; a list of six
        // still gets mode 1 even though only four are shown.
        int displayMode = list.size() <= 2 ? 2 : 1;
        // Only the first four services are shown
        Iterable iterable = CollectionsKt.take(list, 4);
        HomeActivity homeActivity = this.activity;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SnapService item = (SnapService) it.next();
            ServiceViewModel_ model = new ServiceViewModel_();
            String str = "ServiceView";
            // The id pairs a fixed prefix with the service value, so the model for a given service
            // keeps the same id from one build to the next.
            model.id(str, item.getService());

            model.onMutation();

            model.service = item;

            model.onMutation();

            model.displayMode = displayMode;
            ServiceClickListener listener = new ServiceClickListener(homeActivity);
            model.onMutation();
            model.clickListener = new WrappedEpoxyModelClickListener(listener);
            controller.add(model);
            model.addWithDebugValidation(controller);
        }
        return Unit.INSTANCE;
    }
}
