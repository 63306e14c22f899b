/*
 * Builder passed to an Epoxy controller's withModels. For each service in the list it adds one
 * bottom-sheet model bound to that service, a display mode and a click listener tied to the home
 * activity. Every service is shown, with no limit on the count, and the display mode depends only
 * on the size of the list.
 */
package home.actions;

import bottomsheet.ServiceSheetClickListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import home.models.ServiceBottomSheetEpoxyModel_;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.remove.data.SnapService;
import ixvelio.app.remove.screen.home.HomeActivity;

public final class ServiceBottomSheetModelsBuilder extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final List<SnapService> services;

    public ServiceBottomSheetModelsBuilder(List<SnapService> items, HomeActivity activity) {
        super(1);
        this.services = items;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        EpoxyController controller = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(controller, "$this$withModels");
        List<SnapService> list = this.services;
        HomeActivity homeActivity = this.activity;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SnapService item = (SnapService) it.next();
            ServiceBottomSheetEpoxyModel_ model = new ServiceBottomSheetEpoxyModel_();
            int i = 1;
            String str = "ServiceBottomSheetEpoxyModel";
            // The id pairs a fixed prefix with the service value, so ids differ only if each
            // service value is unique in the list.
            model.id(str, item.getService());

            // onMutation comes before each field write; Epoxy uses it to check that a model is not
            // changed after it has been added.
            model.onMutation();

            model.service = item;
            // The mode is 1 for up to three services and 2 from four on; for example, a list of 5
            // gives mode 2 to every item.
            if (list.size() > 3) {
                i = 2;
            }

            model.onMutation();

            model.displayMode = i;
            ServiceSheetClickListener listener = new ServiceSheetClickListener(homeActivity);
            model.onMutation();
            model.clickListener = new WrappedEpoxyModelClickListener(listener);
            controller.add(model);
            model.addWithDebugValidation(controller);
        }
        return Unit.INSTANCE;
    }
}
