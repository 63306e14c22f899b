package app.premium;

import android.view.View;

import app.product.PlanProduct;

import kotlin.jvm.internal.Intrinsics;

import fh.l_2;

public final class ProductClickListener implements View.OnClickListener {

    public final l_2 onSelected;

    public final PlanProduct product;

    @Override
    public final void onClick(View view) {
        l_2 callback = this.onSelected;
        PlanProduct product = this.product;

        Intrinsics.checkNotNullParameter(callback, "$onSelected");
        Intrinsics.checkNotNullParameter(product, "$product");
        callback.c(product);
    }
    /**
     * Product is fixed at construction, so each bind needs a new listener.
     */
    public ProductClickListener(l_2 callback, PlanProduct productDetails) {
        this.onSelected = callback;
        this.product = productDetails;
    }
}
