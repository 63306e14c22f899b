/*
 * Acknowledges a completed purchase through the subscription repository and reports progress
 * through the view model's uiState. On an OK response it refreshes subscription data in a separate
 * coroutine. It also records the purchase's first product and clears the pending purchases. Any
 * other response code ends in HideLoading and then PurchaseFailed.
 */
package app.premium

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch

/**
 * Acknowledge a purchase
 *
 * @param purchase The purchase to be acknowledged. Call [Purchase.getPurchaseToken]
 * to get the purchase token.
 */
suspend fun PremiumPlanViewModel.acknowledgePurchase(purchase: Purchase) {
    uiState.emit(UiState.Purchasing)
    val acknowledgePurchaseParams =
        AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
    val billingResult = subscriptionRepository.acknowledge(acknowledgePurchaseParams)
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        // Launched rather than awaited, so the lines below run without waiting for the refresh to
        // finish.
        viewModelScope.launch { freshFetchSubscriptionData() }
        // Handle successfully purchase
        purchase.products.firstOrNull()?.let { productId ->
            sendTransactionRecord(productId)
            val analyticsKeys = Bundle().apply {
                putAll(bundleOf("product_id" to productId))
            }
            Firebase.analytics.logEvent(
                "PREMIUM_PLAN_PURCHASED_SUCCESS", analyticsKeys
            )
        }
        billingUpdateListener.mutablePurchases.postValue(emptyList())
    } else {
        uiState.emit(UiState.HideLoading)
        uiState.emit(UiState.PurchaseFailed)
    }
}
