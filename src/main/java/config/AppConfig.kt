/*
 * Forwards getFetchConfig straight to PremiumConfig.getConfig, adding no caching or logic of its
 * own.
 */
package config

import app.billing.PremiumConfig

/** The settings screen's name for the remote config's general settings (see PremiumConfig). */
object AppConfig {
    fun getFetchConfig() = PremiumConfig.getConfig()
}
