package unnamed

/**
 * Pauses, resumes or stops the print on the current printer for ActionRunner kind 14:
 * each command goes the way SuspendTaskContinuation.sendPrinterCommand sends it (G-code over the
 * LAN link when connected, printer/set/print/control otherwise) and its answer is waited for.
 */
class PrintJobController(private val repository: PrinterRepository) {
    /** Stops the print; [force] is not sent, neither path takes one. */
    suspend fun cancel(force: Boolean) {
        send(PrintControlType.CANCEL)
    }

    /** Pauses the print when [paused], resumes it otherwise. */
    suspend fun setPaused(paused: Boolean): Any? =
        send(if (paused) PrintControlType.PAUSE else PrintControlType.RESUME)

    suspend fun resume() {
        send(PrintControlType.RESUME)
    }

    private suspend fun send(target: PrintControlType): Any? {
        val name = repository.getActiveDeviceName()
        val result = repository.runWithOptionalFallback(
            name,
            CommandPayloadTask(target, repository, name, null, 4),
            CommandDispatchTask(name, repository, target, null, 7)
        )
        return RetryRunner.runWithRetry(result, repository::awaitCommandAck)
    }
}
