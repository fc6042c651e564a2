package unnamed

import kotlin.random.Random

/**
 * The time sources LicenseActivator hands to its lease timing, picked by [kind]: 28 is the wall
 * clock in ms (TokenRefresher's now), 29 a jitter fraction in [0, 1) (BackoffPolicy's spread).
 */
class LeaseTimeSource(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        28 -> ClockMillis.now()
        29 -> Random.nextDouble()
        else -> throw AssertionError("unknown id $kind")
    }
}
