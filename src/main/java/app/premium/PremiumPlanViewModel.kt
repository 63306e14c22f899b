/*
 * Holds the paywall's state: plans, the billing listener's purchases, a channel of purchase
 * events, and a StateFlow of UI states that the acknowledge and observe extensions emit into and
 * collect. On creation it loads the plans from the configured product ids. On the IO dispatcher it
 * also fetches and stores a country code when none is saved.
 */
package app.premium

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.SubscriptionRepository
import app.listener.BillingUpdateListener
import app.network.ApiService
import app.purchase.BillingRepository
import app.network.safeApiCall
import app.product.PlanProduct
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import java.util.Calendar
import java.util.Date

class PremiumPlanViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    application: Application,
    val billingUpdateListener: BillingUpdateListener,
    call: ApiService
) : BaseViewModel(
    bitmapHandler,
    subscriptionRepository,
    application,
    call
) {

    /** The billing client wrapper behind the purchase updates (it is the same object). */
    val billingRepository: BillingRepository
        get() = billingUpdateListener as BillingRepository

    val plans = MutableStateFlow<List<PlanProduct>>(emptyList())
    val purchases: LiveData<List<Purchase>> = billingUpdateListener.purchases
    val subscriptionLiveData = MutableLiveData<SubscriptionState>()
    /**
     * With RENDEZVOUS a send suspends until the activity's collector receives it, so no list is
     * buffered while the screen is stopped.
     */
    val purchaseEvents = Channel<List<Purchase>>(Channel.RENDEZVOUS)
    /**
     * As a StateFlow it keeps only the latest state and skips an emission equal to the current
     * one.
     */
    val uiState = MutableStateFlow<UiState>(UiState.HideLoading)

    init {
        // The paywall's plans: the configured product ids, looked up in the billing catalog.
        viewModelScope.launch {
            val ids = app.billing.PremiumConfig.plans.orEmpty().mapNotNull { it.productId }
            // Configured plans without a productId are dropped above. If the listener is not a
            // PreferenceStore, the safe cast yields null and plans becomes an empty list.
            plans.value = (billingUpdateListener as? billing.PreferenceStore)?.queryPlans(ids).orEmpty()
        }
        viewModelScope.launch(Dispatchers.IO) {
            //save country code
            val countryCode = IxveLioApplication.instance
                .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                .getString("COUNTRY_CODE", null)
            // A null or empty saved code triggers the IP lookup, so once a code is stored the
            // request is not made again.
            if (countryCode.isNullOrEmpty()) {
                val result = safeApiCall {
                    call.getIpInfo()
                }
                if (result is CustomResult.Success) {
                    // Only a successful result with a non-empty country is saved. A failure leaves
                    // the preference unset, so the lookup repeats the next time this view model is
                    // created.
                    result.data?.country?.takeIf(String::isNotEmpty)?.let { code ->
                        IxveLioApplication.instance
                            .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                            .edit()
                            .putString("COUNTRY_CODE", code)
                            .apply()
                    }
                }
            }
        }
    }

    /**
     * After a purchase was acknowledged: re-reads the purchases (which stores the pro state and
     * schedules the expiry re-check), then reports the purchase as successful.
     */
    suspend fun freshFetchSubscriptionData() {
        checkSubscriptionStatus()
        uiState.emit(UiState.PURCHASED_SUCCESS)
    }

    /** What the paywall shows about the user's subscription: 1 not subscribed, 2 subscribed. */
    data class SubscriptionState(val state: Int, val subscription: Subscription?)

    data class Subscription(
        val plan: Plan,
        val type: String = "",
        val nextBillingDate: Date = Calendar.getInstance().time
    )

}
