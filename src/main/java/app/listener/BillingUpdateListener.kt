/*
 * The billing client calls onPurchasesUpdated. Successful updates are stored in mutablePurchases
 * and exposed read-only through purchases for observers.
 */
package app.listener

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Receives the billing client's purchase updates and publishes the purchases of a successful flow.
 * A cancelled or failed flow publishes nothing.
 */
open class BillingUpdateListener : PurchasesUpdatedListener {
    val mutablePurchases = MutableLiveData<List<Purchase>>()
    val purchases: LiveData<List<Purchase>> get() = mutablePurchases

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // postValue works from any thread. Observers receive the value on the main thread, and
            // only the latest of several quick posts.
            mutablePurchases.postValue(purchases)
        }
    }
}
