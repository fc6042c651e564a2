package unnamed

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

/**
 * R8's merged group of kotlinx-datetime's own ISO format builder lambdas, as ProvidedValueFactory
 * case 13 (the LocalDateTime ISO format) passes them to alternativeParsing: kind 23 is the
 * alternative { char('t') }, kind 24 the primary { char('T') } between date and time.
 * Kotlin, because Java can't name the builder's `char` function.
 */
class IsoFormatLambdas(@JvmField val kind: Byte) : (DateTimeFormatBuilder) -> Unit {
    override fun invoke(builder: DateTimeFormatBuilder) {
        when (kind.toInt()) {
            23 -> builder.char('t')
            24 -> builder.char('T')
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
