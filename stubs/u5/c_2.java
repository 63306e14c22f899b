// Stand-in name for Play Billing's BillingClientImpl as SkuQueries drives it: h = isReady, s = product details
// supported, O = run a query task off the main thread (with a timeout), K = the answer handler, M = the result when
// the query can't start. Queries answer from the stand-in BillingClient's catalog (BillingClient.catalog).
package u5;

import android.os.Handler;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class c_2 extends android.support.v4.media.c_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** Product details (billing 5) supported. */
    public boolean s = true;

    public c_2(PurchasesUpdatedListener listener) {
        super(listener);
    }

    public boolean h() {
        return isReady();
    }

    public Handler K() {
        return handler();
    }

    public f_2 M() {
        return x_2.l;
    }

    /** Runs task on a worker; onTimeout runs on handler if it hasn't finished in timeoutMs. */
    public Future<?> O(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future = EXECUTOR.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}
