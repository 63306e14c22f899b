/*
 * Gives each purchase-flow state one object and exposes three of them again under second names.
 */
package app.premium

/**
 * State of the paywall's purchase flow (PremiumPlanViewModel.uiState), drawn by
 * PremiumPlanActivity: loading dialog, idle, purchase in progress, failed or succeeded.
 */
sealed class UiState {
    object LOADING : UiState()
    object IDLE : UiState()
    object PURCHASING : UiState()
    object PURCHASED_FAIL : UiState()
    object PURCHASED_SUCCESS : UiState()

    /** The names the purchase coroutines use for the same states. */
    companion object {
        /**
         * Each alias is the same object as its counterpart, so e.g. HideLoading == IDLE, and a
         * when on either name matches.
         */
        @JvmField
        val Purchasing: UiState = PURCHASING

        @JvmField
        val HideLoading: UiState = IDLE

        @JvmField
        val PurchaseFailed: UiState = PURCHASED_FAIL
    }
}
