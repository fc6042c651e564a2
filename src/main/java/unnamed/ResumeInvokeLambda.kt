/*
 * Runs a bring-into-view scroll animation as a hand-built suspend lambda over a CoroutineScope,
 * reaching the node's internals through LibraryPrivateAccess. invoke copies the captured values
 * into a fresh instance, which keeps the scope and starts scrollContent with itself as
 * continuation. When scrolling ends, either at once or on a later resume, queued requests are
 * resumed and the running and focus-tracking flags are cleared. Any failure instead cancels the
 * queued requests and rethrows.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure
import kotlinx.coroutines.job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState

class ResumeInvokeLambda(
    val cache: ContentInViewNode,
    val source: UpdatableAnimationState,
    val loader: BringIntoViewSpec,
    val timeMillis: Long,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * False on the first entry; true once scrollContent has been started, so a later resume takes
     * the first branch.
     */
    var invoked = false
    /**
     * The CoroutineScope given to invoke, stored by create.
     */
    var receiver: Any? = null

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invocation works on its own copy, so invoked and receiver are never shared between
        // runs.
        return (create(p1, p2) as ResumeInvokeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val rl = ResumeInvokeLambda(cache, source, loader, timeMillis, completion)
        rl.receiver = value
        return rl
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val handle: BringIntoViewRequestPriorityQueue = LibraryPrivateAccess.bringIntoViewRequests(cache)
        if (invoked) {
            if (!invoked) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                result.throwOnFailure()
            } catch (th: Throwable) {
                LibraryPrivateAccess.setAnimationRunning(cache, false)
                handle.cancelAndRemoveAll(th as? CancellationException)
                LibraryPrivateAccess.setTrackingFocusedChild(cache, false)
                throw th
            }
        } else {
            result.throwOnFailure()
            // This scope's Job is passed into the scroll block.
            val job = (receiver as CoroutineScope).coroutineContext.job
            val outcome = try {
                LibraryPrivateAccess.setAnimationRunning(cache, true)
                val block = LibraryPrivateAccess.bringIntoViewScrollBlock(source, cache, loader, timeMillis, job)
                // Set before starting, so a resume from the suspended scroll does not restart it.
                invoked = true
                (suspend { LibraryPrivateAccess.scrollContent(cache, MutatePriority.Default, block) }).startCoroutineUninterceptedOrReturn(this)
            } catch (th: Throwable) {
                LibraryPrivateAccess.setAnimationRunning(cache, false)
                handle.cancelAndRemoveAll(th as? CancellationException)
                LibraryPrivateAccess.setTrackingFocusedChild(cache, false)
                throw th
            }
            // Suspended: the cleanup below runs once this continuation is resumed
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        try {
            // Reached after the scroll finishes without an error.
            handle.resumeAndRemoveAll()
        } catch (th: Throwable) {
            LibraryPrivateAccess.setAnimationRunning(cache, false)
            handle.cancelAndRemoveAll(th as? CancellationException)
            LibraryPrivateAccess.setTrackingFocusedChild(cache, false)
            throw th
        }
        // Normal end: any requests still queued are cancelled with no cause.
        LibraryPrivateAccess.setAnimationRunning(cache, false)
        handle.cancelAndRemoveAll(null)
        LibraryPrivateAccess.setTrackingFocusedChild(cache, false)
        return Unit
    }
}
