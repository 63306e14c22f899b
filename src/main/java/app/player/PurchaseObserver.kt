/*
 * Acknowledges fresh purchases delivered to the premium screen. If every acknowledgement went
 * through, it forwards the whole list to the view model's purchase events in one send.
 */
package app.player

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.premium.UiState
import app.premium.acknowledgePurchase
import com.android.billingclient.api.Purchase
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import kotlinx.coroutines.launch

/**
 * Receives the purchases a purchase flow on the premium screen ends with (the billing wrapper's
 * purchases LiveData). Each bought, not yet acknowledged purchase is acknowledged (which stores
 * the pro state and reports the transaction); when every acknowledgement succeeded, the purchases
 * go to the screen's purchase events, which show the success popup. [kind] is the screen's
 * registration code (4: plans screen).
 */
class PurchaseObserver(private val activity: PremiumPlanActivity, private val kind: Int) :
    Observer<List<Purchase>> {

    override fun onChanged(purchases: List<Purchase>?) {
        // A null or empty delivery does nothing.
        if (purchases.isNullOrEmpty()) return
        val viewModel = activity.viewModel
        // Runs in the activity's lifecycle scope, so the acknowledgements stop if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            // A failed acknowledgement ends in PURCHASED_FAIL (its own popup): no success event then.
            val acknowledged = purchases
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                .map { viewModel.acknowledgePurchase(it); viewModel.uiState.value != UiState.PURCHASED_FAIL }
            // all is true for an empty list, so the list is still sent when every purchase was
            // pending or already acknowledged. E.g. two fresh purchases where the second fails
            // give [true, false], and nothing is sent.
            if (acknowledged.all { it }) viewModel.purchaseEvents.send(purchases)
        }
    }
}
