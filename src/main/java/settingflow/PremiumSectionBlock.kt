/*
 * A suspend lambda written as a class: invoke starts start() on the caller's continuation. start
 * collects the pro flag again each time the activity reaches STARTED. show switches between the
 * banner and the plan row and attaches a click listener only to the one shown.
 */
package settingflow

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.remove.dialog.PromoActionClickListener
import app.remove.listener.ClickDispatcher
import app.ui.PremiumTitleLayoutListener
import app.ui.util.PremiumState
import ixvelio.app.remove.screen.setting.SettingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * SettingActivity's premium section, run in its lifecycleScope: while the screen is started it
 * follows the pro flag. A free user sees the "unlock PRO" banner (opens the plans, source
 * setting_premium_banner); a pro user sees the premium-plan row with its gradient title (opens
 * the plans, source setting_premium_plan).
 */
class PremiumSectionBlock(private val activity: SettingActivity) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(activity: SettingActivity, completion: Continuation<*>?) : this(activity)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::start).startCoroutineUninterceptedOrReturn(completion)

    suspend fun start() {
        // repeatOnLifecycle cancels the collection when the activity stops and restarts it on the
        // next start, so show runs again with the latest value. The call returns only once the
        // lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PremiumState.premiumFlow().collect { isPro -> show(isPro) }
        }
    }

    private fun show(isPro: Boolean) {
        // Without a binding there is nothing to update, so the value is skipped.
        val binding = activity.binding ?: return
        binding.bannerUnlockPro.visibility = if (isPro) View.GONE else View.VISIBLE
        binding.layoutPremiumPlan.visibility = if (isPro) View.VISIBLE else View.GONE
        if (isPro) {
            binding.layoutPremiumPlan.setOnClickListener(ClickDispatcher(activity, 4))
            binding.tvProTitle.addOnLayoutChangeListener(PremiumTitleLayoutListener(activity))
            // Requests a layout pass, so the newly added listener runs without waiting for a size
            // change.
            binding.tvProTitle.requestLayout()
        } else {
            binding.bannerUnlockPro.setOnClickListener(PromoActionClickListener(activity, 4))
        }
    }
}
