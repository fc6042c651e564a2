@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The upstream collector of CollectCoroutine variant 1 (transformLatest): each value cancels and
 * joins the transform still running for the previous value ([previous]), then starts the
 * transform for this value undispatched in [scope] (CollectCoroutine variant 0).
 */
class CollectTask(
    private val previous: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope?,
    private val store: ChannelFlowTransformLatest<Any?, Any?>,
    private val collector: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                previous.element?.let {
                    it.cancel(ChildCancelledException())
                    it.join()
                }
                @Suppress("UNCHECKED_CAST")
                previous.element = scope!!.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = CollectCoroutine(store, collector, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> throw AssertionError("unknown collect task kind $kind")
        }
    }
}
