/*
 * Swaps thread-local state in and out around coroutine code. updateThreadContext calls
 * updateThreadContext on each ThreadContextElement in the context and returns what
 * restoreThreadContext needs to undo those calls. That result is the NO_THREAD_ELEMENTS sentinel,
 * the saved value of a single element, or a ThreadState holding every element with its saved
 * value, so the two functions must be used as a pair on the same context.
 */
package app.coroutines

import app.ads.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 1)

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    // The sentinel means that update touched no element, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse order of the update
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        // A single element was updated: find it again in the context
        val contextElement = fold<ThreadContextElement<*>?>(null) { found, element ->
            found ?: element as? ThreadContextElement<*>
        } as ThreadContextElement<Any?>
        contextElement.restoreThreadContext(this, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // Either the number of elements, or the element itself when there is only one
    val countOrElement = oldState ?: fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // With one element, the fold yields that element itself. A second element then sees a
            // non-Int, counts from 1 and gives 2, and a third gives 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else count
    }!!
    if (countOrElement === 0) return NO_THREAD_ELEMENTS
    return when (countOrElement) {
        is Int -> fold(ThreadState(this, countOrElement)) { state, element ->
            if (element is ThreadContextElement<*>) {
                val contextElement = element as ThreadContextElement<Any?>
                val index = state.index
                state.values[index] = contextElement.updateThreadContext(state.context)
                state.index = index + 1
                state.elements[index] = contextElement
            }
            state
        }
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
