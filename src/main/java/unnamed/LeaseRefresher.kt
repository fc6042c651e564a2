package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the current-device lease of LicenseActivator (its cacheState) held: takes it for the
 * selected printer (IdleState), renews it [RENEW_AHEAD_MS] before expireAt, takes it anew when
 * renew is refused, when it has expired or when the MQTT link was re-established (its generation
 * changed), and retries failed calls with a growing delay. Nothing is tried while no printer is
 * selected, the network is down or the MQTT link is not connected; [refresh] makes it look again
 * at once.
 */
class LeaseRefresher(
    private val state: MutableStateFlow<LeaseState>,
    private val clock: () -> Any,
    private val generation: () -> Any,
    private val online: () -> Any,
    private val connected: () -> Any,
    private val activate: suspend (String) -> LicenseActivateResult,
    private val renew: suspend (String) -> LicenseActivateResult,
) {
    private val wakeUp = Channel<Unit>(Channel.CONFLATED)

    /** Asks the loop to decide again now; any waiting backoff is dropped. */
    fun refresh() {
        wakeUp.trySend(Unit)
    }

    /** Started with its activator (StateLoop); a link that switches to the LAN makes it look again. */
    fun start() = refresh()

    private fun now(): Long = (clock() as Number).toLong()

    /** Delay before retry number [attempt]: 2 s doubled per attempt, at most 60 s. */
    private fun retryDelay(attempt: Int): Long =
        if (attempt <= 0) 0L else (RETRY_BASE_MS shl (attempt - 1).coerceAtMost(10)).coerceAtMost(RETRY_MAX_MS)

    /** What to do for [lease] at [nowMs] after [attempt] failed calls in a row. */
    fun decide(lease: LeaseState, nowMs: Long, attempt: Int): LeaseDecision {
        if (online() != true || connected() != true) return LeaseDecision(LeaseAction.NONE, -1L, attempt)
        return when (lease) {
            is IdleState ->
                if (lease.licenseId == null) LeaseDecision(LeaseAction.NONE, -1L, 0)
                else LeaseDecision(LeaseAction.ACTIVATE, retryDelay(attempt), attempt + 1)
            is CachedEntry -> {
                if (lease.expireAt <= nowMs || lease.generation != (generation() as Number).toLong()) {
                    LeaseDecision(LeaseAction.ACTIVATE, retryDelay(attempt), attempt + 1)
                } else {
                    val renewAt = lease.expireAt - RENEW_AHEAD_MS
                    // A failed renew is retried after the backoff, but never later than expireAt.
                    val delay = maxOf(renewAt - nowMs, retryDelay(attempt)).coerceAtMost(lease.expireAt - nowMs)
                    LeaseDecision(LeaseAction.RENEW, maxOf(delay, 0L), attempt + 1)
                }
            }
        }
    }

    /** Waits [delayMs] (negative: until a refresh); true when a refresh cut the wait short. */
    private suspend fun await(delayMs: Long): Boolean {
        if (delayMs < 0L) {
            wakeUp.receive()
            return true
        }
        if (delayMs == 0L) return wakeUp.tryReceive().isSuccess
        return withTimeoutOrNull(delayMs) { wakeUp.receive() } != null
    }

    suspend fun run() {
        var attempt = 0
        while (true) {
            val lease = state.value
            val decision = decide(lease, now(), attempt)
            if (await(decision.delayMs)) {
                // Something changed: decide again from the start, without the backoff.
                attempt = 0
                continue
            }
            if (decision.action == LeaseAction.NONE) continue
            // The selection may have changed while waiting.
            if (state.value != lease) continue
            val licenseId = when (lease) {
                is IdleState -> lease.licenseId ?: continue
                is CachedEntry -> lease.licenseId
            }
            val result = if (decision.action == LeaseAction.ACTIVATE) activate(licenseId) else renew(licenseId)
            if (state.value != lease) continue
            when (result) {
                is ActiveUntil -> {
                    state.value = CachedEntry(licenseId, (generation() as Number).toLong(), result.expireAt)
                    attempt = 0
                }
                is FailureState -> {
                    attempt = decision.nextAttempt
                    // A refused renew means the lease is gone: take it anew.
                    if (decision.action == LeaseAction.RENEW && result.fault == ErrorKind.REJECTED) {
                        state.value = IdleState(licenseId)
                    }
                }
            }
        }
    }

    companion object {
        const val RENEW_AHEAD_MS = 30_000L
        const val RETRY_BASE_MS = 2_000L
        const val RETRY_MAX_MS = 60_000L
    }
}
