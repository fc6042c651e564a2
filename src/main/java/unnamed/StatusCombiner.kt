package unnamed

import kotlin.coroutines.Continuation

/**
 * The combine transform of DiscoveryLoop.collectStatus, built as R8's merged lambda is (its
 * [arity], no completion, the [kind] of body). Kind 0: the selected printer, the entry of the
 * printer list whose serial number is the repository's resolved active name; null while none.
 */
class StatusCombiner(
    @Suppress("unused") private val arity: Int,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String, List<PrinterInfo>) -> PrinterInfo? {
    override suspend fun invoke(name: String, printers: List<PrinterInfo>): PrinterInfo? = when (kind) {
        0 -> if (name.isBlank()) null else findPrinter(name, printers)
        else -> throw AssertionError("unknown id $kind")
    }
}
