package unnamed

/**
 * Delay before retry number `attempt` (1, 2, ...): [baseMs] doubled per further attempt, capped
 * at [maxMs], then spread by ±25% with the fraction that [jitter] returns so that many clients
 * don't retry in step.
 */
class BackoffPolicy(
    private val jitter: () -> Any,
    private val baseMs: Long = 5_000L,
    private val maxMs: Long = 300_000L,
) {
    fun delayFor(attempt: Int): Long {
        if (attempt <= 0) return 0L
        val shift = (attempt - 1).coerceAtMost(20)
        val plain = (baseMs shl shift).coerceAtMost(maxMs)
        val fraction = (jitter() as Number).toDouble()
        return (plain * (0.75 + 0.5 * fraction)).toLong()
    }
}
