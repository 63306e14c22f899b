/*
 * Shared one-argument handler passed when a connection resumes with true; c only null-checks its
 * Throwable argument and returns Unit.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConnectedNoOp extends Lambda implements fh.l_2 {
    public static final ConnectedNoOp INSTANCE = new ConnectedNoOp();

    public ConnectedNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
