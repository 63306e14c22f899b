/*
 * Shared handler given when a failed connection resumes with false; c null-checks its Throwable
 * argument and returns Unit.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FailedNoOp extends Lambda implements fh.l_2 {
    public static final FailedNoOp INSTANCE = new FailedNoOp();

    public FailedNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
