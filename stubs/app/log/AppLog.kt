// Stand-in name for Timber's Forest (timber.log.Timber): each call hands on to Timber.
package app.log

import timber.log.Timber

object AppLog {
    @JvmField
    val instance: AppLog = this

    @JvmStatic
    fun tag(tag: String): AppLog {
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun error(t: Throwable?, message: String) = Timber.e(t, message)
}
