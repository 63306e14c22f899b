package format

import android.content.res.Resources
import ixvelio.app.remove.R

/** One ISO-8601 period as text ("week", "3 days"). */
fun Resources.formatDuration(period: String): String = PeriodFormat.periodLabel(this, period)

/** A period repeated [count] times ("month for 3 months"). */
fun Resources.formatRepeatedDuration(period: String, count: Int): String =
    getString(R.string.period_repeated, formatDuration(period), PeriodFormat.periodCountLabel(this, period, count))
