/*
 * Pass-through: getConfig returns PremiumConfig.getConfig() unchanged.
 */
package config

import app.billing.PremiumConfig

/** The image picker's name for the remote config's general settings (see PremiumConfig). */
object AppConfigManager {
    fun getConfig() = PremiumConfig.getConfig()
}
