/*
 * Adds public wrappers, so code outside the model's class hierarchy can read the service and reach
 * two protected EpoxyModel methods.
 */
package services;

import com.airbnb.epoxy.EpoxyController;

import ixvelio.app.remove.data.SnapService;

/**
 * The concrete service-cell model (written the way Epoxy generates them). notifyMutation and
 * validateAdd open Epoxy's protected onMutation and addWithDebugValidation to the model builder.
 */
public class ServiceItemModel_ extends ServiceModel {
    /**
     * Null until a service is assigned.
     */
    public SnapService getItem() {
        return service;
    }

    public void notifyMutation() {
        onMutation();
    }

    public void validateAdd(EpoxyController controller) {
        addWithDebugValidation(controller);
    }
}
