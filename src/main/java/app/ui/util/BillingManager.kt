/*
 * Reads the stored subscription without any network or billing call. isPremium defers to
 * PremiumState, and currentSubscription rebuilds a PremiumPlanViewModel.Subscription from two
 * values in the private snap_edit preferences.
 */
package app.ui.util

import android.content.Context
import app.premium.Plan
import app.premium.PremiumPlanViewModel
import ixvelio.app.remove.IxveLioApplication
import java.util.Date
import java.util.Locale

/**
 * The user's subscription as the app last stored it (BaseViewModel.saveSubscriptionDetail):
 * the pro flag (PremiumState) and the SUBSCRIPTION_TYPE / SUBSCRIPTION_EXPIRED_AT preferences.
 */
object BillingManager {
    @JvmStatic
    fun isPremium(): Boolean = PremiumState.isPremium()

    /** The stored subscription, or null when none was stored. */
    @JvmStatic
    fun currentSubscription(): PremiumPlanViewModel.Subscription? {
        val prefs = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        val type = prefs.getString("SUBSCRIPTION_TYPE", null)
        // A missing or empty type means no subscription, whatever the expiry value.
        if (type.isNullOrEmpty()) return null
        // Matching ignores case: a stored "abc" is compared as ABC against each Plan name. No
        // match gives Plan.OTHER, while type keeps the stored text.
        val plan = Plan.values().firstOrNull { it.name == type.uppercase(Locale.ROOT) } ?: Plan.OTHER
        val expiredAt = prefs.getLong("SUBSCRIPTION_EXPIRED_AT", 0L)
        // An expiry of 0, which is also the default when unset, builds the subscription without a
        // date.
        return if (expiredAt > 0L) {
            PremiumPlanViewModel.Subscription(plan, type, Date(expiredAt))
        } else {
            PremiumPlanViewModel.Subscription(plan, type)
        }
    }
}
