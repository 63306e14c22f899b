/*
 * Maps a billing period string to a plan kind by its last letter.
 */
package app.premium

/** The kind of subscription plan, from the plan's billing period (ISO-8601, e.g. P1W, P1M, P1Y). */
enum class Plan {
    WEEKLY,
    MONTHLY,
    YEARLY,
    OTHER;

    companion object {
        /**
         * E.g. P3M gives MONTHLY, while P3D, an empty string or null give OTHER.
         */
        @JvmStatic
        fun fromPeriod(period: String?): Plan = when {
            period == null -> OTHER
            period.endsWith("W") -> WEEKLY
            period.endsWith("M") -> MONTHLY
            period.endsWith("Y") -> YEARLY
            else -> OTHER
        }
    }
}
