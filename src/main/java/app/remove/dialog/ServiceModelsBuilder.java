/*
 * Fills an Epoxy controller's withModels block with one service item model per SnapService, in
 * list order. Each model is keyed by the service's getService() value and carries the service, a
 * span size shared by all items, and a click listener that forwards to the given
 * ServiceSelectListener.
 */
package app.remove.dialog;

import java.util.List;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.player.ConsumerAdapter;

import services.ServiceItemModel_;

import ixvelio.app.remove.data.SnapService;

public final class ServiceModelsBuilder extends Lambda implements Function1 {
    public final List<SnapService> $services;
    public final ServiceSelectListener $listener;

    public ServiceModelsBuilder(List<SnapService> list, ServiceSelectListener listener) {
        super(1);
        this.$services = list;
        this.$listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        EpoxyController controller = (EpoxyController) obj;
        Intrinsics.checkNotNullParameter(controller, "$this$withModels");
        List<SnapService> list = this.$services;
        // Two or more services give each item span 1; a single service gets span 2. For example, 3
        // services use span 1 each, and 1 service uses span 2.
        int spanSize = list.size() >= 2 ? 1 : 2;
        ServiceSelectListener listener = this.$listener;
        for (SnapService snapService : list) {
            ServiceItemModel_ model = new ServiceItemModel_();
            // The id combines "ServiceView" with getService(), giving each model the same identity
            // across rebuilds.
            model.id("ServiceView", snapService.getService());
            // Each field write is preceded by notifyMutation(), so changes made after the model is
            // added can be detected.
            model.notifyMutation();
            model.service = snapService;
            model.notifyMutation();
            model.spanSize = spanSize;
            // A new adapter is made for each model, but all of them wrap the same listener.
            ConsumerAdapter clickListener = new ConsumerAdapter(listener);
            model.notifyMutation();
            model.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
            controller.add(model);
            // Validation runs after add(), against the controller the model was just added to.
            model.validateAdd(controller);
        }
        return Unit.INSTANCE;
    }
}
