package unnamed

import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/**
 * Own declaration of the two private values of Ktor's `DefaultResponseValidation.kt` that the
 * bundled copy of its response check (PrintStartCoroutine, variant 2) reads: the plugin's logger
 * and the mark put on a call whose response was already validated. Attribute keys are equal by
 * name and type, so a call marked here reads as marked to Ktor's own check too.
 */
object DefaultResponseValidation {
    @JvmField val LOGGER: Logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")

    @JvmField val VALIDATE_MARK: AttributeKey<Unit> = AttributeKey("ValidateMark")
}
