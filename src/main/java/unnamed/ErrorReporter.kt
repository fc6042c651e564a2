package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app-wide UI event bus, one instance for the app (MainActivity's `uiEventManager`, and the
 * view models' `navigator`/`repository`/`errorReporter`). View models and handlers post short
 * messages and events into it; the root composable, which MainActivity.MainContent hands it to
 * (PrintConfigScreen.Content), collects [events] and shows a [ShowMessage] as a toast through
 * [ToastManager] or acts on the event ([LoginRequiredEvent] opens the login screen).
 *
 * A channel rather than a shared flow: each event is handled once, and events posted while no
 * collector is running (between activity re-creations) wait for the next one.
 */
class ErrorReporter {
    private val channel = Channel<UiEvent>(Channel.UNLIMITED)

    /** Every posted event, in order, each delivered to one collector. */
    val events: Flow<UiEvent> = channel.receiveAsFlow()

    /** Posts a short text for the user (shown as a toast). */
    suspend fun showMessage(message: String) {
        emit(ShowMessage(message))
    }

    /** Posts an event for the root composable. */
    suspend fun emit(event: UiEvent) {
        channel.send(event)
    }

    companion object {
        /** [reporter]'s showMessage with the caller's continuation, as the lowered DislikeActionLambda calls it. */
        @JvmStatic
        fun showMessage(reporter: ErrorReporter, message: String, continuation: Continuation<Any?>): Any? =
            (suspend { reporter.showMessage(message) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
