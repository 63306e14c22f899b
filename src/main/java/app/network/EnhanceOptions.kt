package app.network

/**
 * Request tag of the enhance calls: what was asked for, kept with the request (not sent).
 */
data class EnhanceOptions(val scale: Int = 2, val isPro: Boolean = false)
