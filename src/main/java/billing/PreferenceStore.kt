/*
 * Wraps the billing client in suspend functions. Each call first awaits connect() inherited from
 * BillingRepository, and if that fails it answers at once with an empty list or a
 * SERVICE_DISCONNECTED result, without touching billingClient. Purchases and plans come back
 * through callback listeners (PurchasesQueryListener, SkuQueries) bridged into coroutines.
 * Acknowledgements go through a cancellable continuation.
 */
package billing

import android.app.Application
import app.billing.ProductResult
import app.billing.PurchasesQueryListener
import app.billing.SkuQueries
import app.product.PlanProduct
import app.purchase.BillingRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import serialization.PreferenceSerializer

/**
 * The billing client wrapper: Koin's single for PreferenceStore and BillingRepository. Play's billing
 * service can't run here; the stand-in client owns nothing, so every query answers unpaid.
 */
class PreferenceStore(
    val application: Application,
    val preferenceSerializer: PreferenceSerializer
) : BillingRepository(application) {

    /** The purchased (not pending) purchases of the given type (PurchasesQueryListener keeps those); empty when the client can't connect. */
    suspend fun queryPurchases(type: String): List<Purchase> {
        if (!connect()) return emptyList()
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val continuation = qh.j_2<List<Purchase>>(uCont.intercepted(), 1)
            continuation.z()
            billingClient.queryPurchasesAsync(type, PurchasesQueryListener(continuation))
            continuation.y()
        }
    }

    /** The subscription plans with these product ids, from the client's catalog (SkuQueries); empty if it can't connect. */
    suspend fun queryPlans(productIds: List<String>): List<PlanProduct> {
        // An empty id list returns before connect(), so no connection is attempted when there is
        // nothing to ask for.
        if (productIds.isEmpty() || !connect()) return emptyList()
        val result = suspendCoroutineUninterceptedOrReturn<ProductResult<out List<PlanProduct>>> { uCont ->
            SkuQueries.querySkuDetails(billingClient as android.support.v4.media.c_2, productIds, xg.d_2.a(uCont))
        }
        return result.values
    }

    suspend fun acknowledge(params: AcknowledgePurchaseParams): BillingResult {
        // A disconnected client still yields a BillingResult, so callers check a single response
        // code in both the connected and disconnected cases.
        if (!connect()) {
            return BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                .setDebugMessage("Billing client not connected")
                .build()
        }
        // The isActive check skips the resume once the calling coroutine has been cancelled, so a
        // late billing answer is dropped rather than delivered to a caller that has gone away.
        return suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { result ->
                if (continuation.isActive) continuation.resume(result)
            }
        }
    }
}
