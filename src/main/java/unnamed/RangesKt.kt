/*
 * Bundles range helpers: bounded clamping for Int, Long, Float and Double, clamping against range
 * objects, a positive-step progression builder, a half-open range builder, and a suspend helper
 * that runs a block with thread context state set around it. The clamp helpers all check that the
 * range is non-empty before comparing, so reversed bounds throw even when the value already lies
 * between them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public object RangesKt {
    @JvmStatic
    public fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
        // Reversed bounds throw before any comparison, so coerceIn(5.0, 10.0, 0.0) fails rather
        // than returning a bound.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        // A NaN value fails both comparisons and comes back unchanged, while coerceIn(-3.0, 0.0,
        // 10.0) returns 0.0.
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    public fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    public fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
        // For example, coerceIn(15, 0, 10) returns 10, and coerceIn(5, 0, 10) returns 5.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    public fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    @JvmStatic
    public fun coerceIn(value: Long, range: LongRange): Long {
        // A LongRange is empty when start exceeds endInclusive, for example 5L..1L.
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        if (value < range.start) return range.start
        if (value > range.endInclusive) return range.endInclusive
        return value
    }

    @JvmStatic
    public fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        // Two lessThanOrEquals calls form a strict less-than test under the range's own ordering,
        // so a value of 5.0 against 0.0..1.0 skips this branch and returns 1.0 on the next line.
        if (range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this)) return range.start
        return if (range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive)) range.endInclusive else this
    }

    @JvmStatic
    public fun IntRange.step(step: Int): IntProgression {
        // A step of zero or less throws, because the step's sign comes from the existing range and
        // not from this argument.
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        // The new step takes the sign of this range's step, so a descending range stays
        // descending. For example, (1..10).step(3) yields 1, 4, 7, 10.
        return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
    }

    // Starts the block with the context's thread-local state installed, restoring it once the block completes or first suspends.
    @JvmStatic
    public suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? {
        // The lambda's result, which is either the block's value or the suspension marker, is
        // returned straight to the caller without going through a dispatcher.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldState = ThreadContextSupport.update(context, countOrElement)
            try {
                // The block runs on the current thread, and its continuation is wrapped together
                // with the context before the block starts.
                block.startCoroutineUninterceptedOrReturn(value, ContextFrameContinuation(continuation, context))
            } finally {
                // The restore sits in finally, so the previous state comes back even when the
                // block throws synchronously.
                ThreadContextSupport.restore(context, oldState)
            }
        }
    }

    @JvmStatic
    public infix fun Int.until(to: Int): IntRange {
        // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so that case returns an
        // empty range instead. Otherwise 3 until 0 gives IntRange(3, -1), which is empty.
        if (to <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(this, to - 1)
    }
}
