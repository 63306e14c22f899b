/*
 * Three failure kinds; emitError maps each numeric code to one of them.
 */
package app.model

/** Kind of failure reported by BaseViewModel.emitError: 1500 server outage, 1600 network, else API. */
enum class ErrorType {
    SERVER_OUTAGE,
    NETWORK,
    API
}
