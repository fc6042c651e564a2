package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/**
 * The block DiscoveryLoop.handleEvents runs inside PrinterRepository.handlePrinterEvent, built as
 * R8's merged lambda is: its [arity], no completion, and the [kind] of body. Kind 1 holds the
 * repository's event scope open until the collecting coroutine is cancelled; the repository
 * applies the events it receives itself.
 */
class PrinterEventAction(
    @Suppress("unused") private val arity: Int,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : PrinterEventSource {
    override suspend fun observe(repository: PrinterRepository): Nothing = when (kind) {
        1 -> awaitCancellation()
        else -> throw AssertionError("unknown id $kind")
    }
}
