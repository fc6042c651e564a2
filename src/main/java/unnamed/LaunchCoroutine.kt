/*
 * Collects a Compose snapshotFlow of a FetcherLambda over source and passes each value to a
 * handler bound to the target MutableState. The variant picks the lambda, the way of collecting
 * and the handler: variant 0 collects into a ModelStateFlowTask, variant 1 into a ModelPayload.
 * started is set before collection begins, so the resumption only rethrows a failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest


import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchCoroutine(
    val source: ModelFetcher,
    val target: MutableState<Any?>,
    hk: Continuation<Any?>?,
    val variant: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, hk), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every call runs a fresh instance made by create, so one launch never sees another's
        // started flag.
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as LaunchCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, hk: Continuation<*>): Continuation<Any?> {
        val g0 = target
        val f0 = source

        // Read as unsigned, only 0 keeps variant 0; any other value, e.g. -1 read as 255, is
        // rebuilt as variant 1.
        return when (variant.toUByte().toInt()) {
            0 ->
                LaunchCoroutine(
                    f0,
                    g0,
                    hk as Continuation<Any?>,
                    0
                )

            else ->
                LaunchCoroutine(
                    f0,
                    g0,
                    hk as Continuation<Any?>,
                    1
                )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val variant = variant
        val a = Unit
        val vo = target
        val callback = source

        // Variant 0 wraps the flow with FlowWrapper.wrap and collects it through collectLatest.
        // Variant 1 collects the unwrapped flow directly.
        when (variant.toInt()) {
            0 -> {
                when (started) {
                    false -> {
                        result.throwOnFailure()
                        // snapshotFlow reruns the lambda when snapshot state it read changes, and
                        // emits only results that differ from the previous one.
                        val rt = FlowWrapper.wrap(snapshotFlow(FetcherLambda(callback, 3) as () -> Any?))
                        val hnd = ModelStateFlowTask(vo, null, 1)
                        started = true
                        // collectLatest cancels the handler still working on an older value when a
                        // new one arrives, and returns only when the flow completes.
                        if ((suspend { rt.collectLatest(hnd as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> {
                        result.throwOnFailure()
                    }
                }
                return a
            }

            else -> {
                when (started) {
                    false -> {
                        result.throwOnFailure()
                        val rr = snapshotFlow(FetcherLambda(callback, 11) as () -> Any?)
                        val hnd = ModelPayload(vo, 6)
                        started = true
                        // Plain collect runs the handler to the end for each value before taking
                        // the next.
                        if ((suspend { rr.collect(hnd as kotlinx.coroutines.flow.FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> {
                        result.throwOnFailure()
                    }
                }
                return a
            }
        }
    }
}
