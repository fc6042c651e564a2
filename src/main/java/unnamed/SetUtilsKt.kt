/*
 * Provides coroutine delay helpers and set operators, with file-level suppressions to reach
 * internal library members such as DefaultDelay, SetBuilder and mapCapacity. delay converts a
 * Duration to milliseconds, then schedules the resume on the context's Delay, falling back to
 * DefaultDelay. The set operators copy into a new LinkedHashSet sized ahead by mapCapacity, which
 * keeps the receiver's iteration order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import java.util.Collections
import kotlin.collections.builders.SetBuilder
import java.util.LinkedHashSet
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

// ================================================================================
// 通用工具函数
// ================================================================================

// Suspends until the coroutine is cancelled; never resumes normally.
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {}

// Converts a duration to whole milliseconds, rounding positive values up.
fun toDelayMillis(duration: Duration): Long {
    return when (duration.isPositive()) {
        // Examples: 1 ns gives 1 ms and 1.5 ms gives 2 ms. An infinite duration stays infinite and
        // gives Long.MAX_VALUE.
        true -> (duration + 999_999L.nanoseconds).inWholeMilliseconds
        false -> 0L
    }
}

suspend fun delay(timeMillis: Long) {
    // Returns without suspending, so a zero or negative delay does not check for cancellation.
    if (timeMillis <= 0) return
    return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

suspend fun delay(duration: Duration) = delay(toDelayMillis(duration))

val CoroutineContext.delay: Delay get() = this[ContinuationInterceptor] as? Delay ?: DefaultDelay

fun <T> setOf(element: T): Set<T> = Collections.singleton(element)


// ================================================================================
// Set 操作工具函数
// ================================================================================

fun <E> build(builder: MutableSet<E>): Set<E> {
    // Any MutableSet that is not a SetBuilder makes this cast throw ClassCastException.
    val setBuilder = builder as SetBuilder<E>
    // SetBuilder.build() freezes the backing map and returns this builder, or the shared empty
    // set when nothing was added.
    return setBuilder.build()
}

operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    // Sized for one more element so the add never resizes. An element already present leaves a
    // plain copy.
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

operator fun <T> Set<T>.minus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    // Only the first equal item is skipped; once removed is set, the remaining items are added
    // without comparing.
    var removed = false
    this.forEach { item ->
        if (removed || item != element) {
            result.add(item)
        } else {
            removed = true
        }
    }
    return result
}

public operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
    val otherSize = if (elements is Collection<*>) elements.size else null
    // When elements is not a Collection its size is unknown, so twice this set's size is used as
    // the guess.
    val result: LinkedHashSet<T> = LinkedHashSet(mapCapacity(otherSize?.let { this.size + it } ?: this.size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    // Empty elements return a copy of this set.
    val other = elements.convertToListIfNotCollection().ifEmpty { return this.toSet() }
    // A Set is searched by hash for each item; other collections go through removeAll on a copy.
    return if (other is Set) {
        filterTo(LinkedHashSet<T>()) { it !in other }
    } else {
        LinkedHashSet<T>(this).apply { removeAll(other) }
    }
}
