// Stand-in name for Epoxy's com.airbnb.epoxy.EpoxyModel under R8's shrunk member names (A unbind,
// l/m bind, o buildView, p getDefaultLayout, q getSpanSize, r getViewType, s/t id, x onMutation,
// B validateStateHasNotChangedSinceAdded, j addTo, k addWithDebugValidation, h spanSizeOverride):
// each real EpoxyModel call hands on to the shrunk member, whose default is the real behaviour.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

public abstract class s_2 extends EpoxyModel<Object> {
    /** Stand-in name for EpoxyModel.SpanSizeOverrideCallback. */
    public interface b_2 extends EpoxyModel.SpanSizeOverrideCallback {
    }

    /** spanSizeOverride. */
    public b_2 h;

    public void A(Object view) {
        super.unbind(view);
    }

    public void l(Object view) {
        super.bind(view);
    }

    public void m(Object view, s_2 previouslyBoundModel) {
        l(view);
    }

    public View o(ViewGroup parent) {
        return super.buildView(parent);
    }

    public abstract int p();

    public int q(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    public int r() {
        return getLayout();
    }

    public s_2 s(long id) {
        super.id(id);
        return this;
    }

    public s_2 t(CharSequence key) {
        super.id(key);
        return this;
    }

    public final void x() {
        onMutation();
    }

    public final void B(String descriptionOfChange, int modelPosition) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, modelPosition);
    }

    public void j(n_2 controller) {
        super.addTo(controller);
    }

    public final void k(n_2 controller) {
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object view) {
        A(view);
    }

    @Override
    public final void bind(Object view) {
        l(view);
    }

    @Override
    public final void bind(Object view, EpoxyModel<?> previouslyBoundModel) {
        if (previouslyBoundModel instanceof s_2) {
            m(view, (s_2) previouslyBoundModel);
        } else {
            l(view);
        }
    }

    @Override
    public final View buildView(ViewGroup parent) {
        return o(parent);
    }

    @Override
    protected final int getDefaultLayout() {
        return p();
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return h != null ? h.getSpanSize(totalSpanCount, position, itemCount) : q(totalSpanCount, position, itemCount);
    }

    @Override
    protected final int getViewType() {
        return r();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        if (controller instanceof n_2) {
            j((n_2) controller);
        } else {
            super.addTo(controller);
        }
    }
}
