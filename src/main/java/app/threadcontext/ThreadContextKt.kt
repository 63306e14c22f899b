package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// no thread context elements
internal val NO_THREAD_ELEMENTS = ThreadMarker("NO_THREAD_ELEMENTS")

/** Restores thread context from a state preserved by [updateThreadContext] method. */
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The sentinel means no elements were updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is Profile) {
        // Restore in reverse order of update, so nested elements unwind like a stack.
        for (i in oldState.elements.indices.reversed()) { // from last to first
            val element = oldState.elements[i]
            val value = oldState.values[i]
            element.restoreThreadContext(context, value)
        }
    } else {
        // A state that is neither the sentinel nor a Profile came from a single element, so the
        // first element in the context is the one that produced it.
        val element = context.fold<ThreadContextElement<Any?>?>(null) { found, element ->
            found ?: (element as? ThreadContextElement<Any?>)
        } as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

/** Determines total number of [ThreadContextElement] in a context. */
internal fun threadContextSize(context: CoroutineContext): Any = context.fold<Any?>(0) { sum, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int sum is the one element already found, counted as 1. For example, two elements
        // give 0, then that element, then 2.
        val sum = sum as? Int ?: 1
        if (sum == 0) element else sum + 1
    } else sum
}!!

/** Updates all [ThreadContextElement] (or determines that there are none). */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the cached size result, so the context is not folded again.
    val delta = oldState ?: threadContextSize(context)
    if (delta == 0) return NO_THREAD_ELEMENTS
    // An Int here is at least 2. A single element is returned as itself and takes the fast path.
    return if (delta is Int) {
        // first time
        context.fold(Profile(context, delta)) { res, element ->
            if (element is ThreadContextElement<*>) {
                val rollback = element.updateThreadContext(res.context)
                // Keep each rollback value at the same index as its element, so restoring can pair
                // them up.
                res.values[res.index] = rollback
                res.elements[res.index++] = element as ThreadContextElement<Any?>
            }
            res
        }
    } else {
        // fast-path of further updates
        (delta as ThreadContextElement<*>).updateThreadContext(context)
    }
}
