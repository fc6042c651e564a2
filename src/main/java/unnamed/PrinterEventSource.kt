package unnamed

/**
 * A stream of printer events that PrinterRepository.handlePrinterEvent hands itself to: [observe]
 * applies each event to the repository and runs until its coroutine is cancelled.
 */
fun interface PrinterEventSource {
    suspend fun observe(repository: PrinterRepository): Nothing
}
