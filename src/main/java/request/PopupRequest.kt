/*
 * Open may hold a null target; Dismiss is one shared instance.
 */
package request

import android.content.Intent

/** What a popup asks its screen to do; Open carries the screen to open (BaseActivity.open). */
sealed class PopupRequest {
    class Open(@JvmField val target: Intent?) : PopupRequest()

    object Dismiss : PopupRequest()
}
