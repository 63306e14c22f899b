/*
 * Redraws the premium screen from each subscription state it receives. One flag decides which of
 * the plan list, the current-subscription text and the manage button are visible. The title, that
 * text and the matching button listener are then set.
 */
package app.player

import android.view.View
import androidx.lifecycle.Observer
import app.premium.PremiumPlanViewModel
import app.remove.listener.PlanClickListener
import app.ui.handlers.ActionButtonClickListener
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import java.text.DateFormat

/**
 * Shows the premium screen's subscription state: a subscriber (state 2) sees the current plan,
 * its next billing date and the manage-subscription button; anyone else (state 1) sees the plans
 * with subscribe and restore-purchase.
 */
class SubscriptionObserver(private val activity: PremiumPlanActivity) :
    Observer<PremiumPlanViewModel.SubscriptionState> {

    override fun onChanged(state: PremiumPlanViewModel.SubscriptionState?) {
        val binding = activity.binding
        // Only state 2 counts as subscribed; a null state or any other value shows the plans.
        val subscribed = state?.state == 2
        binding.layoutPlans.visibility = if (subscribed) View.GONE else View.VISIBLE
        binding.tvCurrentSubscription.visibility = if (subscribed) View.VISIBLE else View.GONE
        binding.btnManageSubscription.visibility = if (subscribed) View.VISIBLE else View.GONE
        if (subscribed) {
            binding.tvPremiumTitle.setText(R.string.premium_plan_purchased_title)
            val subscription = state?.subscription
            // The text uses the subscription's type and its next billing date in the default
            // locale's medium date style. Without subscription details it falls back to the
            // purchased title.
            binding.tvCurrentSubscription.text = if (subscription != null) {
                activity.getString(
                    R.string.premium_plan_current_subscription,
                    subscription.type,
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(subscription.nextBillingDate)
                )
            } else {
                activity.getString(R.string.premium_plan_purchased_title)
            }
            // Opens the stored subscription-management link.
            binding.btnManageSubscription.setOnClickListener(ActionButtonClickListener(activity, 5))
        } else {
            // The restore listener is set only in this branch. The manage button keeps any
            // listener from an earlier subscribed state, but it is hidden.
            binding.tvPremiumTitle.setText(R.string.premium_plan_title)
            // Restores a purchase made on another install.
            binding.tvRestorePurchase.setOnClickListener(PlanClickListener(activity, 5))
        }
    }
}
