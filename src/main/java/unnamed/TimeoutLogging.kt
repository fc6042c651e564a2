package unnamed

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/**
 * Own declaration of the private logger of Ktor's `HttpTimeout.kt`, which the bundled copy of its
 * request-timeout killer (SuspendBlock, variant 0) writes to.
 */
object TimeoutLogging {
    @JvmField val logger: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}
