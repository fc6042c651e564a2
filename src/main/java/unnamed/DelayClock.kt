package unnamed

import kotlinx.coroutines.delay

/**
 * What DelayJob waits with, written from its calls: [ClockHolder.provider] is the clock, which
 * waits through the coroutine's delay (kind 0 in milliseconds, else in nanoseconds, rounded up to
 * whole milliseconds), and [DelayConfig.value] the time to wait.
 */
class ClockHolder(@JvmField val provider: DelayClock)

class DelayConfig(@JvmField val value: Long)

object DelayClock {
    suspend fun awaitMillis(millis: Long) = delay(millis)

    suspend fun awaitNanos(nanos: Long) = delay((nanos + 999_999) / 1_000_000)
}
