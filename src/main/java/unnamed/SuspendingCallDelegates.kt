package unnamed

import kotlin.coroutines.Continuation

/**
 * The delegates of SuspendingCallWrapper kinds 0 and 6, written from that class's calls (no other
 * file builds them): kind 0 runs [BlockRunner.action]; kind 6 runs [EventBase.block] and hands its
 * [EventPayload] back as an [EventResult].
 */
class BlockRunner(@JvmField val action: BlockAction)

/** What a [BlockRunner] runs: [execute] returns its result, or COROUTINE_SUSPENDED to resume [continuation] later. */
fun interface BlockAction {
    fun execute(continuation: Continuation<Any?>): Any?
}

class EventBase(@JvmField val block: Function1<Any?, Any?>)

interface EventPayload

class EventResult(@JvmField val payload: EventPayload)
