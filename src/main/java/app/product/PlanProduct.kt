/*
 * Derives every price, period and trial value the paywall shows from the first subscription
 * offer's pricing phases. The last phase is the recurring price. When there are several phases,
 * the first one is a trial if it is free or a discount if it is paid. Each getter falls back to
 * the matching SkuDetails field when no phase applies.
 */
package app.product

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * A subscription plan offered on the paywall, read from Play Billing's ProductDetails (billing 5)
 * or, on older Play Stores, SkuDetails. [source] says which one: 2 product details, 1 SKU details.
 *
 * Prices are in micros of the plan's currency; periods are ISO-8601 (P1W, P1M, P1Y).
 */
class PlanProduct(
    @JvmField val productDetails: u5.g_2?,
    @JvmField val skuDetails: SkuDetails?,
    @JvmField val source: Int
) {
    /** The subscription offer the purchase flow uses: the first one, offers before base plans. */
    val offerDetails: ProductDetails.SubscriptionOfferDetails?
        get() = productDetails?.subscriptionOfferDetails?.firstOrNull()

    /**
     * Only phases of type u5.g_2.b_2 are kept. No product details or no offer gives an empty list,
     * and then every phase getter returns null.
     */
    private val phases: List<u5.g_2.b_2>
        get() = offerDetails?.pricingPhases?.pricingPhaseList.orEmpty().filterIsInstance<u5.g_2.b_2>()

    /** The recurring (last) phase: the plan's regular price. */
    private val basePhase: u5.g_2.b_2?
        get() = phases.lastOrNull()

    /** A paid first phase before the recurring one: the discounted price. */
    private val discountPhase: u5.g_2.b_2?
        get() = phases.takeIf { it.size > 1 }?.first()?.takeIf { it.priceAmountMicros > 0 }

    /** A free first phase: the free trial. */
    private val trialPhase: u5.g_2.b_2?
        get() = phases.takeIf { it.size > 1 }?.first()?.takeIf { it.priceAmountMicros == 0L }

    /**
     * Product details win over SKU details. When both are absent the result is null, which id()
     * turns into an empty string.
     */
    val productId: String?
        get() = productDetails?.productId ?: skuDetails?.sku

    fun id(): String = productId.orEmpty()

    fun name(): String = productDetails?.name ?: skuDetails?.title.orEmpty()

    /** A plan paid up front for a number of periods (a finite-cycle discount phase). */
    fun isPayAsYouGo(): Boolean = (discountPhase?.billingCycleCount ?: 0) > 1 ||
            (skuDetails?.introductoryPriceCycles ?: 0) > 1

    /**
     * E.g. a discount phase of 3 cycles gives 3 and makes isPayAsYouGo true; with 1 cycle the
     * count is 1 but isPayAsYouGo is false.
     */
    fun payAsYouGoCount(): Int = discountPhase?.billingCycleCount ?: skuDetails?.introductoryPriceCycles ?: 0

    fun payAsYouGoUnit(): String = discountPhase?.billingPeriod ?: period()

    /**
     * Fallback order: the recurring phase, then the SKU original price, then the SKU price, then
     * 0.
     */
    fun originalPriceMicros(): Long = basePhase?.priceAmountMicros
        ?: skuDetails?.originalPriceAmountMicros ?: skuDetails?.priceAmountMicros ?: 0L

    /**
     * With no discount the original price is returned, so the two prices are equal. A SKU intro
     * price of 0 is skipped.
     */
    fun discountPriceMicros(): Long = discountPhase?.priceAmountMicros
        ?: skuDetails?.introductoryPriceAmountMicros?.takeIf { it > 0 } ?: originalPriceMicros()

    fun formattedPrice(): String = basePhase?.formattedPrice
        ?: skuDetails?.originalPrice?.takeIf { it.isNotEmpty() } ?: skuDetails?.price.orEmpty()

    fun formattedDiscountPrice(): String = discountPhase?.formattedPrice
        ?: skuDetails?.introductoryPrice?.takeIf { it.isNotEmpty() } ?: formattedPrice()

    /**
     * E.g. phases [0 micros for P1W, 9_990_000 for P1Y] give a one-week trial, a 9.99 recurring
     * price and no discount.
     */
    fun hasFreeTrial(): Boolean = trialPhase != null || !skuDetails?.freeTrialPeriod.isNullOrEmpty()

    fun freeTrialPeriod(): String = trialPhase?.billingPeriod ?: skuDetails?.freeTrialPeriod.orEmpty()

    /** The recurring billing period. */
    fun period(): String = basePhase?.billingPeriod ?: skuDetails?.subscriptionPeriod.orEmpty()

    /** The pricing phase whose currency the paywall shows. */
    fun pricingOffer(): u5.g_2.b_2? = basePhase

    /** The plan type stored as SUBSCRIPTION_TYPE: weekly, monthly, yearly or other. */
    fun planType(): String = app.premium.Plan.fromPeriod(period()).name.lowercase()

    /** The billing period used for the expiry date. */
    fun duration(): String = period()
}
