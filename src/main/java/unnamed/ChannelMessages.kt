package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Posting to the app's UI event bus ([ErrorReporter]) from a hand-written coroutine body
 * (ActionRunner), which passes itself as the continuation: each call returns COROUTINE_SUSPENDED
 * when the post suspends, and the body is resumed once it is done.
 */
object ChannelMessages {
    /** Posts [text] as a short message for the user (a toast). */
    @JvmStatic
    fun sendMessage(events: ErrorReporter, text: String, continuation: Continuation<Any?>): Any? =
        (suspend { events.showMessage(text) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Posts [event] for the root composable. */
    @JvmStatic
    fun send(events: ErrorReporter, event: UiEvent, continuation: Continuation<Any?>): Any? =
        (suspend { events.emit(event) }).startCoroutineUninterceptedOrReturn(continuation)
}
