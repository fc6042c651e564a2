package unnamed

import kotlin.coroutines.Continuation

/**
 * WorkOrderSyncLambda kind 2's owner and payload, written from that kind alone (no file builds
 * it): a check whose readiness is waited for, then a configuration reloaded. Both take the
 * caller's continuation, as the lowered kind calls them.
 */
interface ConnectionCheck {
    fun awaitReady(continuation: Continuation<Any?>): Any?
}

interface ReloadableConfig {
    fun reload(continuation: Continuation<Any?>): Any?
}
