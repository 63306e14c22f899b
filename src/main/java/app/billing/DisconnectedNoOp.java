/*
 * Shared handler supplied when a disconnect resumes the continuation with false; c only
 * null-checks its Throwable argument and returns Unit.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisconnectedNoOp extends Lambda implements fh.l_2 {
    public static final DisconnectedNoOp INSTANCE = new DisconnectedNoOp();

    public DisconnectedNoOp() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
