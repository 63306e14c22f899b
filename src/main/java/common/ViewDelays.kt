/*
 * Posts a delayed block on a View's message queue.
 */
package common

import android.view.View

/** Runs [block] on the view's thread after [delayMillis] (skipped once the view left the window). */
fun View.runDelayed(delayMillis: Long, block: () -> Unit) {
    // Attachment is checked when the delay ends, not at posting time.
    postDelayed({ if (isAttachedToWindow) block() }, delayMillis)
}
