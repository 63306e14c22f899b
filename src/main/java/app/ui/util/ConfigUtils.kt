package app.ui.util

import app.billing.PremiumConfig

/** Premium config helpers for Java and Kotlin callers. */
object ConfigUtils {
    /** A quality tier is on when its configured dimension is above zero; a missing tier is off. */
    @JvmStatic
    fun isEnabled(quality: PremiumConfig.Quality?): Boolean = quality?.isEnabled() == true
}
