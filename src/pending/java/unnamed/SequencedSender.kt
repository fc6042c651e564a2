package unnamed

import kotlinx.serialization.KSerializer
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class SequencedSender(
    private val sink: RawSink,
    private val prefix: ByteChunk,
    private val encoder: StructuredEncoder,
    private val message: KSerializer<Any?>,
    private val charset: Charset
) : FlowCollector<Any?> {
    private var sequence = 0

    /** Writes the separator before every item but the first, then the encoded item, then flushes. */
    override suspend fun emit(value: Any?) {
        val index = sequence++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        if (index > 0) sink.writeBytes(prefix.bytes, prefix.bytes.size)
        val bytes = encoder.format.encode(message, value).toBytes(charset)
        sink.writeBytes(bytes, bytes.size)
        sink.flush()
    }
}
