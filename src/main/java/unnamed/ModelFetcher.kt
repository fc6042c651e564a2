package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * What LaunchCoroutine names, written from its calls: the source whose values it follows through
 * snapshotFlow ([FetcherLambda] kinds 3 and 11 read the value of that kind) and the handlers that
 * put each value into its target state.
 */
fun interface ModelFetcher {
    fun fetch(kind: Int): Any?
}

class FetcherLambda(private val source: ModelFetcher, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.fetch(kind)
}

/** Kind 1: each latest value becomes the target's value. */
class ModelStateFlowTask(private val target: MutableState<Any?>, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        target.value = value
    }
}

/** Kind 6: each collected value becomes the target's value. */
class ModelPayload(private val target: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
