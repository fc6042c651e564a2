package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * What became of a printer command once its acknowledgement was waited for
 * (SuspendTaskContinuation.runFilamentOperation and sendPrinterCommand), as RetryRunner.runWithRetry
 * gives it.
 */
sealed interface CommandOutcome

/** The printer accepted the command. */
object CommandAcknowledged : CommandOutcome

/** The command could not be sent, or the printer refused it. */
object CommandFailed : CommandOutcome

/** The command was sent through the cloud but no answer came in time. */
object CommandTimedOut : CommandOutcome

/** An outcome that shows no message (SuspendTaskContinuation names it; RetryRunner gives none). */
object CommandSkipped : CommandOutcome

/** How long RetryRunner waits for the answer to a command sent through the cloud. */
object RetryConfig {
    val delay: Duration = CacheIndex.RESPONSE_TIMEOUT.milliseconds
}

/**
 * RetryRunner's callback for an accepted answer that came at once (the first commit's Callback
 * there; other files name other classes Callback), as R8 merged it: kind 1 is runWithRetry's
 * default, which does nothing.
 */
class RetryCallback(private val kind: Int, private val capture: Any?, private val flags: Int) {
    suspend operator fun invoke() {}
}
