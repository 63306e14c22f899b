// Stand-in name for Epoxy's EpoxyModel (here its holder form, EpoxyModelWithHolder) under the shrunk member names
// the picker's models are used with: t = id(CharSequence), s = id(long), u = id(CharSequence, CharSequence...),
// x = onMutation, h = the span-size override (EpoxyModel.spanSizeOverride), asked by getSpanSize when set.
package com.airbnb.epoxy;

public abstract class t_2<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
    public EpoxyModel.SpanSizeOverrideCallback h;

    public EpoxyModel<T> t(CharSequence id) {
        return id(id);
    }

    public EpoxyModel<T> s(long id) {
        return id(id);
    }

    public EpoxyModel<T> u(CharSequence key, CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    public void x() {
        onMutation();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        if (h != null) {
            return h.getSpanSize(totalSpanCount, position, itemCount);
        }
        return super.getSpanSize(totalSpanCount, position, itemCount);
    }
}
