/*
 * Shared handler that SkuQueries passes when resuming with product details; c null-checks its
 * Throwable argument and returns Unit, doing nothing else.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ProductsNoOp extends Lambda implements fh.l_2 {
    public static final ProductsNoOp INSTANCE = new ProductsNoOp();

    public ProductsNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
