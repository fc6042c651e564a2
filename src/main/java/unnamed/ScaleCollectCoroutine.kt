/*
 * Drives three small animation routines, chosen by variant, through the same two-entry state
 * machine. The first invokeSuspend pass sets started and starts one suspending call, and a resumed
 * pass only rethrows a failure. invoke always clones through create, so each launch starts with
 * started false. Variants 0 and 1 finish after a single call. Variant 2 keeps subject and
 * threshold current inside its loop, so a resumed pass can read back the scope and scale and keep
 * going.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure


import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive
/**
 * Variant 0 scrolls a Scroller by threshold. Variant 1 animates an Animatable to threshold.
 * Variant 2 repeats frame callbacks while its scope is active.
 */
class ScaleCollectCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * False before the first pass; it is set just before each suspending call so that a resume
     * takes the continuation branch.
     */
    var started: Boolean = false
    val variant: Byte
    /**
     * Variant 0: the scrollable state; variant 1: the object passed to stateLayerAnimatedAlpha;
     * variant 2: the launching scope.
     */
    var subject: Any? = null
    /**
     * Scroll distance or target value for variants 0 and 1; the duration scale for variant 2.
     */
    var threshold: Float = 0.0f
    /**
     * Animation spec for variants 0 and 1; the Transition for variant 2.
     */
    val collector: Any?

    constructor(subject: Any?, threshold: Float, collector: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.subject = subject
        this.threshold = threshold
        this.collector = collector
    }

    constructor(collector: Transition<*>, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 2
        this.collector = collector
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first as CoroutineScope
        val completion = second as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as ScaleCollectCoroutine).invokeSuspend(Result.success(unit))
            1 -> (create(scope, completion) as ScaleCollectCoroutine).invokeSuspend(Result.success(unit))
            else -> (create(scope, completion) as ScaleCollectCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        val collector = this.collector
        return when (variant.toInt()) {
            0 -> ScaleCollectCoroutine(subject as ScrollableState, threshold, collector as AnimationSpec<Float>, completion, 0)
            1 -> ScaleCollectCoroutine(subject, threshold, collector as TweenSpec<Float>, completion, 1)
            else -> {
                val coroutine = ScaleCollectCoroutine(collector as Transition<*>, completion)
                // Variant 2 keeps the launching scope from value, so its loop can test whether
                // that scope is still active.
                coroutine.subject = value
                coroutine
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unit is returned when the call finishes without suspending; COROUTINE_SUSPENDED replaces
        // it when it suspends.
        var outcome: Any? = Unit
        val collector = this.collector
        val suspended = COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val target = subject as ScrollableState
                    val amount = threshold
                    val spec = collector as AnimationSpec<Float>
                    started = true
                    // The scroll's own return value is dropped; a later resume returns Unit.
                    if ((suspend { target.animateScrollBy(amount, spec) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    // The Animatable is derived from subject, which must be non-null here.
                    val animatable = LibraryPrivateAccess.stateLayerAnimatedAlpha(subject!!)
                    val amount = threshold
                    val spec = collector as TweenSpec<Float>
                    started = true
                    if ((suspend { animatable.animateTo(amount, spec) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                val amount: Float
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    amount = threshold
                    scope = subject as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = subject as CoroutineScope
                    // The scale is read once from the scope's context on the first pass and reused
                    // for every frame.
                    amount = scope.coroutineContext.durationScale
                }
                // Runs once per frame until the scope is cancelled
                while (scope.isActive) {
                    val ticker = collector as Transition<*>
                    // A new frame callback is built each iteration, always with the same scale.
                    val frameCallback = LibraryPrivateAccess.transitionAnimateToFrameCallback(ticker, amount)
                    // Scope and scale are saved before suspending, because a resumed pass reads
                    // them back from these fields.
                    subject = scope
                    threshold = amount
                    started = true
                    val context = this.context
                    // withFrameNanos waits for the next frame of this coroutine's frame clock. If
                    // it returns without suspending, the loop runs again at once; once the scope
                    // is inactive, the routine returns Unit.
                    if ((suspend { context.monotonicFrameClock.withFrameNanos(frameCallback) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
