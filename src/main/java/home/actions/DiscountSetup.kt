package home.actions

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.home.HomeActivity

/**
 * Keeps the unlock-pro banner's discount in sync with the view model's discount flow.
 * This collection is not lifecycle-scoped.
 */
class DiscountSetup(private val activity: HomeActivity) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    constructor(activity: HomeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = (::start).startCoroutineUninterceptedOrReturn(completion)

    suspend fun start() {
        // Does not return until the discount flow completes or the calling coroutine is cancelled.
        DiscountCollector(activity).collect()
    }

    /**
     * Collects the latest discount value and applies it to the banner.
     */
    class DiscountCollector(private val activity: HomeActivity) {
        suspend fun collect() {
            // collectLatest cancels any unfinished block when a newer discount arrives.
            activity.viewModel.discount.collectLatest {
                activity.binding.ivUnlockProBanner.setDiscount(it)
            }
        }
    }

}
