// Stand-in name for Epoxy's com.airbnb.epoxy.WrappedEpoxyModelClickListener (final, so this
// wraps one): a view click handed to an OnModelClickListener with its model and position.
package com.airbnb.epoxy;

import android.view.View;

public final class p0_2<T extends EpoxyModel<?>, V> implements View.OnClickListener, View.OnLongClickListener {
    private final WrappedEpoxyModelClickListener<T, V> wrapped;

    public p0_2(OnModelClickListener<T, V> listener) {
        this.wrapped = new WrappedEpoxyModelClickListener<>(listener);
    }

    @Override
    public void onClick(View view) {
        wrapped.onClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        return wrapped.onLongClick(view);
    }
}
