/*
 * Runs one of two suspend bodies, chosen by type. One scrolls vertically by a float delta through
 * a scroll-capture node's ScrollByOffset action and returns the amount consumed on y. The other
 * settles a sheet's anchored drag state at a given velocity. Each instance is a hand-built
 * coroutine state machine: invoke makes a fresh instance through create and calls invokeSuspend,
 * which runs the body, sets started and returns COROUTINE_SUSPENDED if the inner call suspends. On
 * resumption invokeSuspend runs again with started set, rethrows any failure and finishes with the
 * resumed value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed


import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.animateTo
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties


/**
 * Rethrows the failure a resumption value carries. The body reads the resumption's raw value, so
 * the standard library's Result.throwOnFailure (which casts it to Result) does not apply.
 */
private fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}

class FloatSuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Set just before the inner suspend call, so the next invokeSuspend is handled as a resumption
     * and not as a fresh start.
     */
    var started: Boolean = false
    /**
     * 0 selects the scroll-capture body and 1 the sheet body; it is fixed by whichever constructor
     * ran.
     */
    val type: Byte
    val captured: Any?
    var value: Float = 0f

    /**
     * Holds the sheet and the fling velocity, which create copies into each fresh instance.
     */
    constructor(captured: SheetState, value: Float, completion: Continuation<Any?>?) : super(2, completion) {
        this.type = 1
        this.captured = captured
        this.value = value
    }

    /**
     * The scroll delta is not passed here; create sets value from its input afterwards.
     */
    constructor(captured: ComposeScrollCaptureCallback, completion: Continuation<Any?>?) : super(2, completion) {
        this.type = 0
        this.captured = captured
    }

    /**
     * For the scroll body the first argument becomes the delta. For the sheet body it is ignored
     * and the captured velocity is reused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (type.toInt()) {
            0 -> (create((p1 as Number).toFloat(), p2 as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as FloatSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (type.toInt()) {
            0 -> {
                val lambda = FloatSuspendLambda(captured as ComposeScrollCaptureCallback, completion as Continuation<Any?>)
                lambda.value = (input as Number).toFloat()
                lambda
            }
            else -> FloatSuspendLambda(captured as SheetState, this.value, completion as Continuation<Any?>)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        return when (type.toInt()) {
            0 -> {
                val handler = captured as ComposeScrollCaptureCallback
                val outcome: Any?
                if (started) {
                    result.throwOnFailure()
                    outcome = result
                } else {
                    result.throwOnFailure()
                    val delta = value
                    // A missing ScrollByOffset action is an error. The action receives this
                    // instance as its continuation, so it resumes this state machine when it
                    // completes.
                    val scrollBy = LibraryPrivateAccess.scrollCaptureNode(handler).unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset) as ((Any?, Any?) -> Any?)?
                        ?: throw IllegalStateException("Required value was null.")
                    LibraryPrivateAccess.scrollCaptureNode(handler).unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]
                    // Packs (0, delta) into a single long offset.
                    val offset = Offset((0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))
                    started = true
                    outcome = scrollBy(offset, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Keeps only the low 32 bits of the returned Offset, its y component, read back as
                // a Float.
                Float.fromBits(((outcome as Offset).packedValue and 0xffffffffL).toInt())
            }
            else -> {
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = captured as SheetState
                    val velocity = value
                    started = true
                    val drag = holder.anchoredDraggableState
                    val oldValue = drag.currentValue
                    // The target comes from the current offset, the velocity and the current
                    // value; requireOffset throws if the offset has not been set yet.
                    val newValue = LibraryPrivateAccess.anchoredComputeTarget(drag, drag.requireOffset(), velocity, oldValue)
                    // If the confirm callback rejects the target, the sheet animates back to its
                    // old value at the same velocity.
                    val accepted = (drag.confirmValueChange as (Any?) -> Any?).invoke(newValue) as Boolean
                    val outcome = if (accepted) {
                        (suspend { drag.animateTo(newValue, velocity) }).startCoroutineUninterceptedOrReturn(this)
                    } else {
                        (suspend { drag.animateTo(oldValue, velocity) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
