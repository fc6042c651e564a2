/*
 * Runs one of ten suspending calls on `delegate`, chosen by the `kind` byte, as a single suspend
 * lambda. invoke makes a fresh instance bound to the caller's continuation and enters
 * invokeSuspend with Unit. While `started` is false, invokeSuspend issues the call and returns
 * COROUTINE_SUSPENDED if it suspends. When resumed, it takes the branch for `started`, rethrows a
 * carried failure, and builds the final value from what it was resumed with.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed


import kotlin.throwOnFailure

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.closeFinally
import kotlinx.coroutines.CancellableContinuationImpl
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl
import androidx.camera.core.Logger
import androidx.compose.material3.TooltipState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.ktor.client.plugins.auth.providers.BearerTokens

/**
 * Rethrows the failure a resumption value carries. The body reads the resumption's raw value, so
 * the standard library's Result.throwOnFailure (which casts it to Result) does not apply.
 */
private fun Any?.throwOnFailure() {
    // Any other value, including null, passes through untouched.
    if (this is Result.Failure) throw exception
}

class SuspendingCallWrapper(
    val delegate: Any?,
    completion: Continuation<*>?,
    val kind: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
    /**
     * Builds an instance with no completion, which invoke and create copy before each run.
     */
    constructor(delegate: Any?, kind: Byte) : this(delegate, null, kind)

    /**
     * Set to true just before the call is issued, so a later resumption takes the branch that only
     * reads the result.
     */
    var started = false

    override fun invoke(completion: Any?): Any? {
        // A fresh instance keeps one run's `started` flag from leaking into another. Starting with
        // a success of Unit enters the first-call branch.
        return (create(completion as Continuation<Any?>) as SuspendingCallWrapper).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Any?> {
        // Any kind outside 0..8, including negative bytes, is handled as 9.
        return when (kind.toInt()) {
            0 -> SuspendingCallWrapper(delegate as BlockRunner, completion, 0)
            1 -> SuspendingCallWrapper(delegate as ModelEditSuspendLambda, completion, 1)
            2 -> SuspendingCallWrapper(delegate as FeedCleaner, completion, 2)
            3 -> SuspendingCallWrapper(delegate as LicenseActivator, completion, 3)
            4 -> SuspendingCallWrapper(delegate as TokenManager, completion, 4)
            5 -> SuspendingCallWrapper(delegate as Function1<Any?, Any?>, completion, 5)
            6 -> SuspendingCallWrapper(delegate as EventBase, completion, 6)
            7 -> SuspendingCallWrapper(delegate as SelectionManager, completion, 7)
            8 -> SuspendingCallWrapper(delegate as TooltipState, completion, 8)
            else -> SuspendingCallWrapper(delegate as UseCaseCameraRequestControlImpl, completion, 9)
        }
    }

    // Each kind runs one suspending call on the delegate; `started` marks that the call was already issued
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure shows up here as a Result.Failure instance, and a success as the bare value.
        val result: Any? = result.value
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner = delegate as BlockRunner
                    started = true
                    // COROUTINE_SUSPENDED is passed up to the caller. Any other return means the
                    // call finished at once and falls through to Unit.
                    if (runner.action.execute(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            1 -> {
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val lambda = delegate as ModelEditSuspendLambda
                    started = true
                    // Whatever the lambda returns, COROUTINE_SUSPENDED included, is returned
                    // directly. On resumption, the resumed value is returned as it is.
                    lambda.startCoroutineUninterceptedOrReturn(this)
                }
            }
            2 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val cleaner = delegate as FeedCleaner
                    started = true
                    // Wrapping the call in a suspend lambda lets it start on this continuation
                    // without dispatching.
                    if ((suspend { cleaner.clearFeedData() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            3 -> {
                val value: Any?
                if (started) {
                    result.throwOnFailure()
                    // On resume the result arrives wrapped in a kotlin.Result. It is unwrapped here
                    // so the value below is not wrapped twice.
                    value = (result as Result<Any?>).value
                } else {
                    result.throwOnFailure()
                    val activator = delegate as LicenseActivator
                    started = true
                    value = LicenseCalls.fetchLicense(activator, this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both paths produce the same Result-wrapped return.
                Result<Any?>(value)
            }
            4 -> {
                // Cast before the `started` check because both paths read tokenFlow once the call
                // completes.
                val manager = delegate as TokenManager
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    started = true
                    if ((suspend { manager.ensureToken() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The token is read from tokenState after ensureToken completes. A blank token
                // yields null instead of a BearerTokens.
                val value = manager.tokenFlow.value as String
                // For example, "abc" gives BearerTokens("abc", null), while "" or "  " give null.
                if (!value.isBlank()) BearerTokens(value, null) else null
            }
            5 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val callable = delegate as Function1<Any?, Any?>
                    started = true
                    // The delegate is invoked as a function with this wrapper as its continuation.
                    if (callable.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            6 -> {
                val event = delegate as EventBase
                val outcome: Any?
                if (started) {
                    result.throwOnFailure()
                    // On resumption, the raw resumed value is cast to EventPayload just as a
                    // direct return would be.
                    outcome = result
                } else {
                    result.throwOnFailure()
                    val block = event.block
                    started = true
                    outcome = block.invoke(this)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                EventResult(outcome as EventPayload)
            }
            7 -> {
                val container = delegate as SelectionManager
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // With no text and selection, or no platformSelectionBehaviors, nothing is
                    // called. `started` stays false and Unit is returned at once.
                    val pair = container.getContextTextAndSelection()
                    if (pair != null) {
                        val target = pair.first as AnnotatedString
                        val position = pair.second as TextRange
                        val handler = container.platformSelectionBehaviors
                        if (handler != null) {
                            started = true
                            if ((suspend { handler.onShowSelectionToolbar(target, position) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                Unit
            }
            8 -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val screen = delegate as TooltipState
                    started = true
                    // The waiter wraps the intercepted continuation. The tooltip's transition
                    // target is set to true before the waiter is handed to setTooltipJob.
                    // getResult gives COROUTINE_SUSPENDED unless the waiter has already completed.
                    val waiter = CancellableContinuationImpl(this.intercepted(), 1)
                    waiter.initCancellability()
                    val state = screen.transition
                    state.targetState = true
                    LibraryPrivateAccess.setTooltipJob(screen, waiter)
                    if (waiter.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            else -> {
                // Captured before `started` changes, so the debug line is logged only on the first
                // entry.
                val resumed = started
                if (!resumed) {
                    result.throwOnFailure()
                    if (Logger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                    }
                }
                try {
                    var session = result
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        val control = delegate as UseCaseCameraRequestControlImpl
                        val graph = LibraryPrivateAccess.useCaseGraphContext(control).graph
                        started = true
                        // acquireSession runs on this continuation, so `session` is either the
                        // session or COROUTINE_SUSPENDED.
                        session = graph::acquireSession.startCoroutineUninterceptedOrReturn(this)
                        if (session === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // The session is closed whether setTorchOn returns or throws, as `use` would.
                    // A failure while closing after a throw is added to that throw.
                    val closeable = session as AutoCloseable
                    val value = try {
                        (closeable as CameraGraph.Session).setTorchOn()
                    } catch (t: Throwable) {
                        closeable.closeFinally(t)
                        throw t
                    }
                    closeable.closeFinally(null)
                    value
                } catch (e: CancellationException) {
                    if (Logger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    LibraryPrivateAccess.useCaseSubmitFailedResult()
                }
            }
        }
    }
}
