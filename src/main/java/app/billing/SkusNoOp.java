/*
 * Shared handler passed when SKU details resume the continuation; c null-checks its Throwable
 * argument and returns Unit with no other effect.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SkusNoOp extends Lambda implements fh.l_2 {
    public static final SkusNoOp INSTANCE = new SkusNoOp();

    public SkusNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
