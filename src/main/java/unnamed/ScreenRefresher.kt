package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen owner ScopeLaunch (FetchAction.kt) runs its steps on, written from those calls: kind
 * 0 refreshes, kind 1 pushes the current [state] (a Boolean), other kinds flush without force. Each
 * step takes the lowered coroutine's continuation and may answer COROUTINE_SUSPENDED.
 */
interface ScreenRefresher {
    val state: StateFlow<Any?>

    fun refresh(callback: Continuation<Any?>): Any?

    fun update(value: Boolean, callback: Continuation<Any?>): Any?

    fun flush(force: Boolean, callback: Continuation<Any?>): Any?
}
