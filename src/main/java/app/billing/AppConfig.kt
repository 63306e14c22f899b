/*
 * Forwards to PremiumConfig, so both names return the same parsed fetch config.
 */
package app.billing

/** The image code's name for the remote config's general settings (see PremiumConfig). */
object AppConfig {
    fun getConfig() = PremiumConfig.getConfig()
}
