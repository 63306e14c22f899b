/*
 * Receives a purchases query callback and resumes a waiting continuation with the purchases it
 * keeps. A nonzero a on the result is logged as a QueryPurchasedFailedException to every AppLog
 * tree. Filtering and resuming happen only when a is 0 and the continuation's b() passes, so this
 * listener never resumes after a failed query.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import el.AppLog;

import ixvelio.app.remove.error.QueryPurchasedFailedException;

public final class PurchasesQueryListener implements u5.i_2 {
    public final qh.i_2<List<? extends Purchase>> continuation;

    public PurchasesQueryListener(qh.i_2<? super List<? extends Purchase>> continuation) {
        this.continuation = (qh.i_2<List<? extends Purchase>>) (qh.i_2) continuation;
    }

    @Override
    public final void a(u5.f_2 result, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (result.a != 0) {
            Throwable generatedException = new QueryPurchasedFailedException(android.support.v4.media.d_2.a("Unable to query purchases ").append(result.a).append(' ').append(result.b).toString());
            Objects.requireNonNull(AppLog.instance);
            for (AppLog.LogTree tree : AppLog.trees) {
                tree.log(6, generatedException);
            }
        }
        if (result.a == 0 && this.continuation.b()) {
            qh.i_2<List<? extends Purchase>> target = this.continuation;
            ArrayList arrayList = new ArrayList();
            for (Purchase purchase : purchases) {
                // Reads the purchase's JSON held in field c, not a copy.
                JSONObject json = purchase.c;
                // Raw state 4 maps to 2; every other raw state maps to 1, and only 1 is kept
                int state = json.optInt("purchaseState", 1) != 4 ? 1 : 2;
                // A missing purchaseState defaults to 1 and is kept; e.g. raw states 1, 4, 0 keep
                // the first and third purchases.
                if (state == 1) {
                    arrayList.add(purchase);
                }
            }
            target.r(arrayList, PurchasesNoOp.INSTANCE);
        }
    }
}
