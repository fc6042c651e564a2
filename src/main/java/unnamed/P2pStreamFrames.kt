package unnamed

/**
 * The camera stream's frames on the P2P link (ClientFactory.decodeMessage, frame types 1 to 3).
 * Type 1: the stream's header: [contentType] (a MIME type), the picture's [width] and [height],
 * its [rotation] in degrees, and the stream's [headerData] and [trailerData] bytes.
 */
class InfoPacket(
    @JvmField val contentType: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotation: Int,
    @JvmField val headerData: ByteArray,
    @JvmField val trailerData: ByteArray,
) : TransferMessage

/** Type 2: a piece of the MJPEG stream ([data]), numbered [sequence], sent after [delay]. */
class BlobMessage(@JvmField val sequence: Long, @JvmField val delay: Int, @JvmField val data: ByteArray) : TransferMessage

/** Type 3: the printer ended the stream. */
class EmptyMessage private constructor() : TransferMessage {
    companion object {
        @JvmField val INSTANCE = EmptyMessage()
    }
}
