/*
 * Maps each save quality to a longest-side size from the premium quality config, which is read
 * afresh on every access.
 */
package editor.callbacks

import app.billing.PremiumConfig

/**
 * Save qualities of the editor. [targetSize] is the longest side the saved image gets (from the
 * remove-object config's standard/high/pro dimensions); a quality is offered when the source's
 * longest side exceeds [minSourceSize], the size of the tier below.
 */
enum class ImageQuality {
    NORMAL,
    HIGH,
    BEST;

    val targetSize: Int
        get() {
            val config = PremiumConfig.qualityConfig()
            return when (this) {
                NORMAL -> config.standard.dimension ?: PremiumConfig.DEFAULT_DIMENSION
                HIGH -> config.high.dimension ?: 2048
                BEST -> config.pro.dimension ?: 3000
            }
        }

    /**
     * Each tier's threshold is the size of the tier below. With no high dimension configured,
     * BEST.minSourceSize is HIGH.targetSize, which is 2048.
     */
    val minSourceSize: Int
        get() = when (this) {
            NORMAL -> 0
            HIGH -> NORMAL.targetSize
            BEST -> HIGH.targetSize
        }
}
