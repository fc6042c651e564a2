/*
 * After a fixed 100 ms suspension, forwards the five stored constructor values unchanged to
 * target.process.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCallContinuation(
    private val target: Target,
    private val firstIndex: Int,
    private val lastIndex: Int,
    private val chunkSize: Int,
    private val maxCount: Int
) {
    suspend operator fun invoke() {
        delay(100L)
        target.process(firstIndex, lastIndex, chunkSize, maxCount)
    }
}
