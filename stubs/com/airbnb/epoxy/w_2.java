// Stand-in name for Epoxy's com.airbnb.epoxy.EpoxyViewHolder (which Epoxy itself creates): wraps
// the real holder handed to GeneratedModel.handlePreBind.
package com.airbnb.epoxy;

public final class w_2 {
    public final EpoxyViewHolder holder;

    public w_2(EpoxyViewHolder holder) {
        this.holder = holder;
    }
}
