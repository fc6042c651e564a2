/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayContinuation {
    suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
