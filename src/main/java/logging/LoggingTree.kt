/*
 * Sends Timber logs at INFO or above to android.util.Log. It appends a throwable's stack trace to
 * the message and uses a fixed tag when Timber gives none.
 */
package logging

import android.util.Log
import timber.log.Timber

/**
 * The release build's log tree: only info and above reach the platform log, so debug chatter
 * stays out of production logs.
 */
class LoggingTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = if (t != null) "$message\n${Log.getStackTraceString(t)}" else message
        Log.println(priority, tag ?: "IxveLio", line)
    }
}
