package home.actions

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import util.loadNativeAd
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.screen.home.HomeActivity

/**
 * Switches the home screen between its non-pro and pro appearance whenever the view model
 * emits a new pro state.
 *
 * Collection runs only while the activity is at least STARTED.
 */
class ProBannerSetup(private val activity: HomeActivity) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    constructor(activity: HomeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = (::start).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Suspends until the activity is destroyed, so code after this call in the same coroutine
     * waits that long.
     */
    suspend fun start() {
        // Collection is cancelled when the activity drops below STARTED and restarts with a fresh
        // collector when it returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { ProBannerCollector(activity).collect() }
    }

    /**
     * Collects the pro state flow of the view model.
     */
    class ProBannerCollector(private val activity: HomeActivity) {
        suspend fun collect() {
            activity.viewModel.proBanner.collect(ProBannerHandler(activity))
        }

        /**
         * Applies the banner configuration for the current pro state:
         * - [binding.ivUnlockProBanner]: GONE for pro, VISIBLE otherwise
         * - [binding.ivProBadge]: VISIBLE for pro, GONE otherwise
         * For pro the native ad view is handed to [loadNativeAd]; otherwise the native ad is
         * refreshed if its view is visible.
         */
        private class ProBannerHandler(private val activity: HomeActivity) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                val isPro = value

                val binding = activity.binding
                binding.ivUnlockProBanner.isGone = isPro
                binding.ivProBadge.isVisible = isPro
                if (isPro) {
                    binding.nativeAdView.loadNativeAd()
                } else if (binding.nativeAdView.isVisible) {
                    activity.viewModel.refreshNativeAd()
                }
            }
        }
    }

}
