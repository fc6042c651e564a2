package unnamed

/**
 * The file-transfer messages that ClientFactory.decodeMessage builds besides FileBegin; the
 * first commit's transfer handler (EventHandler2) reads their fields.
 * Kind 16: a control text for transfer [transferId].
 */
class ControlPacket(@JvmField val transferId: Long, @JvmField val text: String) : TransferMessage

/** Kind 33: a chunk of transfer [transferId]: its [data], numbered [sequence], written at [offset]. */
class AckPacket(@JvmField val transferId: Long, @JvmField val data: ByteArray, @JvmField val sequence: Int, @JvmField val offset: Long) : TransferMessage

/** Kind 34: the end of transfer [transferId]: [chunkCount] chunks, [totalSize] bytes in all. */
data class AckMessage(@JvmField val chunkCount: Int, @JvmField val transferId: Long, @JvmField val totalSize: Long) : TransferMessage

/** Kind 35: the device cancelled transfer [transferId], with its [text]. */
class PingPacket(@JvmField val transferId: Long, @JvmField val text: String) : TransferMessage
