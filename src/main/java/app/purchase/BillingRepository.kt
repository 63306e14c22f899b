/*
 * Creates one Play billing client per repository, with the repository itself as the
 * purchases-updated listener. It also turns the client's callback-based connection into a suspend
 * call.
 */
package app.purchase

import android.content.Context
import app.billing.BillingConnectionListener
import app.listener.BillingUpdateListener
import com.android.billingclient.api.BillingClient
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Owns the Play billing client; purchase updates go to this object's purchases.
 */
open class BillingRepository(context: Context) : BillingUpdateListener() {
    /**
     * Pending purchases are enabled on the client when it is built.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** Connects if needed; true when the client is ready (BillingConnectionListener resumes the call). */
    suspend fun connect(): Boolean {
        // An already connected client answers at once, without starting a new connection.
        if (billingClient.isReady) return true
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val continuation = qh.j_2<Boolean>(uCont.intercepted(), 1)
            continuation.z()
            billingClient.startConnection(BillingConnectionListener(continuation))
            continuation.y()
        }
    }
}
