/*
 * Adapts a product row's click to a Kotlin callback by passing the product fixed at construction
 * to it.
 */
package app.premium;

import android.view.View;

import app.product.PlanProduct;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ProductClickListener implements View.OnClickListener {

    public final Function1 onSelected;

    public final PlanProduct product;

    @Override
    public final void onClick(View view) {
        Function1 callback = this.onSelected;
        PlanProduct product = this.product;

        // Both captured values are checked for null before the callback runs. A null one fails
        // here rather than inside the callback.
        Intrinsics.checkNotNullParameter(callback, "$onSelected");
        Intrinsics.checkNotNullParameter(product, "$product");
        callback.invoke(product);
    }
    public ProductClickListener(Function1 callback, PlanProduct productDetails) {
        this.onSelected = callback;
        this.product = productDetails;
    }
}
