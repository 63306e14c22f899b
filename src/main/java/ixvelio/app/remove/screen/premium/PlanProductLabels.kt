/*
 * Maps each label the premium screen needs to one PlanProduct accessor. Only hasBillingPeriod and
 * periodCount compute anything. An intro price needs a non-empty period and a discount that
 * differs from the regular price in micros: 1990000 against 4990000 gives true, and equal prices
 * give false. periodCount is 1 unless the plan is pay-as-you-go.
 */
package ixvelio.app.remove.screen.premium

import app.product.PlanProduct

/*
 * What the premium screen's purchase guideline reads off the selected plan. Periods are
 * ISO-8601 (P1M), prices Play's formatted prices.
 */

val PlanProduct.hasFreeTrial: Boolean get() = hasFreeTrial()

/** The plan starts with an introductory price over its own billing period(s) before the regular price. */
val PlanProduct.hasBillingPeriod: Boolean get() = period().isNotEmpty() && discountPriceMicros() != originalPriceMicros()

/** The regular price. */
val PlanProduct.priceText: String get() = formattedPrice()

/** The regular billing period. */
val PlanProduct.billingPeriod: String get() = period()

/** How many discounted periods are paid before the regular price (1 when paid up front). */
val PlanProduct.periodCount: Int get() = if (isPayAsYouGo()) payAsYouGoCount() else 1

/** The period each discounted payment covers. */
val PlanProduct.perPeriodPrice: String get() = payAsYouGoUnit()

/** The price paid first (the discounted price, or the regular one). */
val PlanProduct.priceLabel: String get() = formattedDiscountPrice()

/** The free trial's period. */
val PlanProduct.trialDuration: String get() = freeTrialPeriod()

val PlanProduct.planName: String get() = name()
