package app.premium;

import app.product.PlanProduct;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import fh.l_2;

import gh.j_2;

public final class ProductSelectCallback extends j_2 implements l_2 {

    public final SubscriptionAdapter adapter;

    @Override
    public Object c(Object object) {
        PlanProduct product = (PlanProduct) object;
        Intrinsics.checkNotNullParameter(product, "product");
        // Selection is stored before the callback runs, so onSelect already sees the new choice.
        adapter.selectedProduct = product;
        // A full rebind clears the highlight on the previously selected row.
        adapter.notifyDataSetChanged();
        adapter.onSelect.q(product, Boolean.TRUE);
        return Unit.INSTANCE;
    }
    public ProductSelectCallback(SubscriptionAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
