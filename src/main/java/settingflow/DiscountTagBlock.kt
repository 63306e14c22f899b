/*
 * A suspend lambda written as a class: invoke starts start() on the caller's continuation. start
 * collects the view model's discount flow and puts each value on the banner, running until the
 * collecting coroutine is cancelled.
 */
package settingflow

import app.base.BaseActivity
import app.base.BaseViewModel
import ixvelio.app.remove.screen.setting.SettingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * SettingActivity's discount tag, run while the screen is started: the settings view model's
 * discount check (BaseViewModel.discountPercent) is shown on the "unlock PRO" banner.
 */
class DiscountTagBlock(private val activity: SettingActivity) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(activity: SettingActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Returns COROUTINE_SUSPENDED while collecting, or the result if start finishes at once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::start).startCoroutineUninterceptedOrReturn(completion)

    suspend fun start() {
        val viewModel = (activity as BaseActivity).viewModel as BaseViewModel
        viewModel.discountPercent.collect { percent ->
            activity.binding?.bannerUnlockPro?.setDiscount(percent)
        }
    }
}
