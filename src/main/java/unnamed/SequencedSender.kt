@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.serialization.KSerializer
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.serialization.kotlinx.json.JsonArraySymbols
import kotlinx.serialization.json.Json
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully

class SequencedSender(
    private val sink: ByteWriteChannel,
    private val prefix: JsonArraySymbols,
    // The Json format of KotlinxSerializationJsonExtensions (its own field is private).
    private val encoder: Json,
    private val message: KSerializer<Any?>,
    private val charset: Charset
) : FlowCollector<Any?> {
    private var sequence = 0

    /** Writes the separator before every item but the first, then the encoded item, then flushes. */
    override suspend fun emit(value: Any?) {
        val index = sequence++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        if (index > 0) sink.writeFully(prefix.objectSeparator, 0, prefix.objectSeparator.size)
        val bytes = encoder.encodeToString(message, value).toByteArray(charset)
        sink.writeFully(bytes, 0, bytes.size)
        sink.flush()
    }
}
