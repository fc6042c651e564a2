package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * What became of a printer command once its acknowledgement was waited for
 * (SuspendTaskContinuation.runFilamentOperation and sendPrinterCommand).
 */
sealed interface CommandOutcome

/** The printer accepted the command. */
object CommandAcknowledged : CommandOutcome

/** The command could not be sent, or the printer refused it. */
object CommandFailed : CommandOutcome

/** The command was sent through the cloud but no answer came in time. */
object CommandTimedOut : CommandOutcome

/** Nothing was sent that an answer could be waited for. */
object CommandSkipped : CommandOutcome

/**
 * Waits for the answer to a command [result] came from. A command answered over the LAN link is
 * decided at once; one sent through the cloud is waited for by its request id with [awaitAck]
 * (PrinterRepository.awaitCommandAck), at most [CacheIndex.RESPONSE_TIMEOUT].
 */
suspend fun awaitCommandResult(
    result: RequestResult,
    awaitAck: suspend (String, Duration) -> RpcResponse?
): CommandOutcome {
    if (!result.success) return CommandFailed
    if (result.completed) {
        val response = result.response
        return if (response == null || response.success) CommandAcknowledged else CommandFailed
    }
    val requestId = result.requestId ?: return CommandSkipped
    val ack = awaitAck(requestId, CacheIndex.RESPONSE_TIMEOUT.milliseconds) ?: return CommandTimedOut
    return if (ack.success) CommandAcknowledged else CommandFailed
}
