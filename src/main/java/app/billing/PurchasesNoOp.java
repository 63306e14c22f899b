/*
 * Shared handler passed by PurchasesQueryListener when resuming with the filtered purchase list; c
 * only null-checks its Throwable and returns Unit.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PurchasesNoOp extends Lambda implements fh.l_2 {
    public static final PurchasesNoOp INSTANCE = new PurchasesNoOp();

    public PurchasesNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
