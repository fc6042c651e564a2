/*
 * Waits delay.value on the clock provider, counted in milliseconds when kind is 0 and in
 * nanoseconds otherwise.
 */
package unnamed

internal class DelayJob(private val kind: Int, private val clock: ClockHolder, private val delay: DelayConfig) {
  suspend fun run() {
    val clock = clock.provider
    val delay = delay.value
    if (kind == 0) {
      clock.awaitMillis(delay)
    } else {
      clock.awaitNanos(delay)
    }
  }
}
