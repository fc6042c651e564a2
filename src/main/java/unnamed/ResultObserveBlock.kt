package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of ModelCommentSection.ResultValueText (SuspendBlock's kind 24): collects the results
 * sent on [bus] under [key] into [holder] (ValueCollector kind 4), for as long as the effect runs.
 */
class ResultObserveBlock(
    private val bus: ResultEventBus,
    private val key: String,
    private val holder: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = bus.observe(key)
        val collector = ValueCollector(holder, 4)
        flow.collect(collector)
    }
}
