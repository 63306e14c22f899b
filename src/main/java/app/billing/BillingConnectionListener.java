/*
 * Turns billing-client connection callbacks into a Boolean for a waiting continuation. a() reports
 * false on disconnect. b() reports true when the result's a field is 0, and otherwise logs a
 * GoogleBillingException to every AppLog tree and reports false. Each callback resumes only when
 * the continuation's b() check passes, and passes its own no-op handler to r.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import el.AppLog;

import ixvelio.app.remove.error.GoogleBillingException;

public final class BillingConnectionListener implements u5.d_2 {
    public final qh.i_2<Boolean> continuation;

    public BillingConnectionListener(qh.i_2<? super Boolean> continuation) {
        this.continuation = (qh.i_2<Boolean>) continuation;
    }

    @Override
    public void a() {
        if (this.continuation.b()) {
            this.continuation.r(Boolean.FALSE, DisconnectedNoOp.INSTANCE);
        }
    }

    @Override
    public void b(u5.f_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (this.continuation.b()) {
            if (billingResult.a == 0) {
                this.continuation.r(Boolean.TRUE, ConnectedNoOp.INSTANCE);
                return;
            }
            // Any nonzero a counts as failure, and the message joins a and b after the fixed
            // prefix, separated by a space.
            Throwable generatedException = new GoogleBillingException(android.support.v4.media.d_2.a("Unable to connect to billing client ").append(billingResult.a).append(' ').append(billingResult.b).toString());
            Objects.requireNonNull(AppLog.instance);
            for (AppLog.LogTree tree : AppLog.trees) {
                tree.log(6, generatedException);
            }
            this.continuation.r(Boolean.FALSE, FailedNoOp.INSTANCE);
        }
    }
}
