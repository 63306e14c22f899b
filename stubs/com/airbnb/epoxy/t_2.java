// Stand-in name for Epoxy's EpoxyModel (here its holder form, EpoxyModelWithHolder) for the picker's models, kept
// for notifyMutation = onMutation, which Epoxy keeps protected while the picker's controllers call it on
// the models they fill (ImagePickerController, AlbumPickerController).
package com.airbnb.epoxy;

public abstract class t_2<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
    public void notifyMutation() {
        onMutation();
    }
}
