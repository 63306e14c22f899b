/*
 * Initial is one shared instance. LoadingState is a data class, so two states with the same
 * message resource are equal.
 */
package display

import androidx.annotation.StringRes

/** Display states of a result screen: nothing yet ([Initial]) or a running step with its message. */
sealed class AnimeResultDisplay {
    object Initial : AnimeResultDisplay()

    /** A step in progress; the loading dialog shows [messageRes]. */
    data class LoadingState(@StringRes val messageRes: Int) : AnimeResultDisplay()
}
