// Stand-in name for kotlinx.coroutines' Symbol (internal to kotlinx, so out of reach here): a named marker object.
package app.threadcontext

/**
 * kotlinx's Symbol also has an unbox helper, which this stub lacks.
 */
internal class ThreadMarker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
