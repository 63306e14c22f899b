// Stand-in name for kotlinx.coroutines' ThreadState (internal to kotlinx, so out of reach here): the context and,
// slot by slot, each ThreadContextElement and the value its updateThreadContext gave; index = the next free slot.
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class Profile(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    // Every slot is filled before it is read: n is the number of elements in the context.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>

    /**
     * kotlinx's ThreadState also has append and restore; here index only moves when callers set
     * it.
     */
    @JvmField
    var index = 0
}
