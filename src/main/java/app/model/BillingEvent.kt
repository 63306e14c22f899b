package app.model

/** Events of the view models' billing channel. */
sealed class BillingEvent {
    /** A failed request: its type, the exception if one was caught, and the detail to show. */
    data class Error(
        val type: ErrorType,
        val throwable: Throwable?,
        val detail: ErrorDetail
    ) : BillingEvent()
}
