// Stand-in name for Epoxy's com.airbnb.epoxy.EpoxyController: the same controller, with addInternal
// (package-private in Epoxy) open to the generated models that call it.
package com.airbnb.epoxy;

public abstract class n_2 extends EpoxyController {
    @Override
    public void addInternal(EpoxyModel<?> modelToAdd) {
        super.addInternal(modelToAdd);
    }
}
