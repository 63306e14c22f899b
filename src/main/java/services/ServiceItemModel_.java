package services;

import com.airbnb.epoxy.EpoxyController;

import ixvelio.app.remove.data.SnapService;

/**
 * The concrete service-cell model (written the way Epoxy generates them). Member names are Epoxy's
 * shrunk ones as callers use them: u = id, x = onMutation, k = addWithDebugValidation.
 */
public class ServiceItemModel_ extends ServiceModel {
    public SnapService getItem() {
        return service;
    }

    public ServiceItemModel_ u(CharSequence key, CharSequence id) {
        id(key, id);
        return this;
    }

    public void x() {
        onMutation();
    }

    public void k(EpoxyController controller) {
        addWithDebugValidation(controller);
    }
}
