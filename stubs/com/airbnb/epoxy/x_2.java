// Stand-in name for Epoxy's com.airbnb.epoxy.GeneratedModel under R8's shrunk member names
// (i handlePreBind, d handlePostBind): the real calls hand on to them.
package com.airbnb.epoxy;

public interface x_2 extends GeneratedModel<Object> {
    void i(w_2 holder, Object view, int position);

    void d(Object view, int position);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        i(new w_2(holder), view, position);
    }

    @Override
    default void handlePostBind(Object view, int position) {
        d(view, position);
    }
}
