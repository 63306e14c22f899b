/*
 * Runs the restore as a suspend function that invoke starts with the caller's continuation. In
 * order, it shows loading, saves the owned subscriptions, posts the new subscription state and
 * returns to idle.
 */
package app.premium

import app.ui.util.BillingManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * "Restore purchase" on the premium screen: reads the owned subscriptions again, stores the pro
 * state they give (saveSubscriptionDetail) and shows the result on the screen.
 */
class RestorePurchaseCoroutine(private val viewModel: PremiumPlanViewModel) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The completion argument is ignored; only the view model is kept.
     */
    constructor(viewModel: PremiumPlanViewModel, completion: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::restore).startCoroutineUninterceptedOrReturn(completion)

    suspend fun restore() {
        viewModel.uiState.emit(UiState.LOADING)
        val purchased = viewModel.subscriptionRepository.queryPurchases("subs").orEmpty()
        viewModel.saveSubscriptionDetail(purchased)
        // 2 for any owned subscription, else 1, which are the values SubscriptionObserver reads. A
        // null query result counts as none.
        val state = if (purchased.isNotEmpty()) 2 else 1
        viewModel.subscriptionLiveData.postValue(
            PremiumPlanViewModel.SubscriptionState(state, BillingManager.currentSubscription())
        )
        viewModel.uiState.emit(UiState.IDLE)
    }
}
