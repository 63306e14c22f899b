package app.premium;

import app.product.PlanProduct;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Handles the choice of a plan from a row click. It stores the product as the adapter's selection,
 * redraws every row, and then reports the choice to the adapter's listener.
 */
public final class ProductSelectCallback extends Lambda implements Function1 {

    public final SubscriptionAdapter adapter;

    @Override
    public Object invoke(Object object) {
        PlanProduct product = (PlanProduct) object;
        Intrinsics.checkNotNullParameter(product, "product");
        // The selection is stored before the rebind so that onBindViewHolder compares each row
        // against the new product. The previously selected row then loses its highlight.
        adapter.selectedProduct = product;
        adapter.notifyDataSetChanged();
        // The listener always receives TRUE here, marking the choice as coming from a click in the
        // list.
        adapter.onSelect.invoke(product, Boolean.TRUE);
        return Unit.INSTANCE;
    }
    public ProductSelectCallback(SubscriptionAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
