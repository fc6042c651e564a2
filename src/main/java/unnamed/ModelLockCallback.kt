package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged group of coroutine-scope blocks that run one captured suspend function. Kind 14 is
 * the material3 tooltip's timed show (ModelReplyCoroutine's other branch runs it under
 * withTimeout): it runs the captured show, which suspends until the tooltip is dismissed.
 */
class ModelLockCallback(
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            14 -> (block as suspend () -> Unit)()
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
