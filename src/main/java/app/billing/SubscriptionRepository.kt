/*
 * Joins purchases from PreferenceStore with their plan details and works out the best offered
 * discount. queryPurchases asks the store for the purchases of a type, then for the plans of all
 * their product ids in one query, and pairs each purchase with the first plan it contains.
 * fetchDiscountPercent prefers catalog prices over the remote config's discount strings.
 */
package app.billing

import app.product.PlanProduct
import billing.PreferenceStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Subscription state read through the billing client wrapper. Play's billing service can't run here:
 * the stand-in client owns no purchase and has no product catalog, so the answers are unpaid.
 */
class SubscriptionRepository(private val preferenceStore: PreferenceStore) {

    /** Purchased subscriptions of [type] paired with their plans; empty when none is owned. */
    suspend fun queryPurchases(type: String): List<Pair<Purchase, PlanProduct>>? {
        val purchased = preferenceStore.queryPurchases(type)
        if (purchased.isEmpty()) return emptyList()
        val plans = preferenceStore.queryPlans(purchased.flatMap { it.products }.distinct())
        // A purchase whose products match none of the returned plans is left out of the result.
        return purchased.mapNotNull { purchase ->
            plans.firstOrNull { it.productId in purchase.products }?.let { plan -> purchase to plan }
        }
    }

    suspend fun acknowledge(params: AcknowledgePurchaseParams): BillingResult =
        preferenceStore.acknowledge(params)

    suspend fun acknowledgePurchase(params: u5.a_2): u5.f_2 =
        preferenceStore.acknowledge(params) as u5.f_2

    /**
     * The largest discount of the premium plans, in percent: from the plans' prices in the billing catalog
     * (discounted offer against full price), else the discount the remote config gives for a plan; 0 if none.
     */
    suspend fun fetchDiscountPercent(): Int {
        val configured = PremiumConfig.plans.orEmpty()
        val fromCatalog = preferenceStore.queryPlans(configured.mapNotNull { it.productId })
            .mapNotNull { plan ->
                val original = plan.originalPriceMicros()
                val discounted = plan.discountPriceMicros()
                // Only a discounted price strictly between 0 and the full price counts; for
                // example, 10,000,000 against 7,500,000 micros gives 25.
                if (original > 0 && discounted in 1 until original) ((original - discounted) * 100 / original).toInt() else null
            }
            .maxOrNull()
        // The fallback applies only when no catalog plan qualifies: a config value such as " 30% "
        // trims to 30, and values that cannot be parsed are skipped.
        return fromCatalog ?: configured.mapNotNull { it.discount?.trim()?.removeSuffix("%")?.toIntOrNull() }.maxOrNull() ?: 0
    }
}
