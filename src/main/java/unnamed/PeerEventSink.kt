package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets

/**
 * Receives the frames a [PeerEngine] reads from its session (P2pConnectionManager.connect builds
 * one per engine for the connection [info]) and hands them to [manager]'s event channel as
 * transport events: control replies (type 16) as [ConnectionStatusEvent] and file transfer frames
 * (32 FILE_BEGIN, 33 chunk, 34 end) as [FileChunk]. Frames carry the header that
 * P2pConnectionManager.sendMessage writes: magic, version, type, request id, reserved, payload
 * length. The camera stream (1 the stream's header [InfoPacket], 2 a piece of it [BlobMessage],
 * 3 its end) goes to MjpegFrameDecoder over the manager's incoming channel (header and end) and
 * its drop channel (pieces; only the latest is kept). Pings are not taken here. Once [closed] is
 * set, frames are dropped.
 */
class PeerEventSink(
    val manager: P2pConnectionManager,
    val info: ConnectionInfo2,
    @Volatile var closed: Boolean,
) {
    fun onFrame(engine: PeerEngine, frame: ByteArray) {
        if (closed || frame.size < HEADER_SIZE) return
        val buffer = ByteBuffer.wrap(frame).order(ByteOrder.BIG_ENDIAN)
        if (buffer.getInt() != MAGIC) return
        buffer.get()
        val type = buffer.get().toInt() and 0xff
        val requestId = buffer.getLong()
        buffer.getInt()
        val length = buffer.getInt()
        if (length < 0 || length > buffer.remaining()) return
        val payload = ByteArray(length)
        buffer.get(payload)
        when (type) {
            1 -> {
                // Name (the MIME type), width, height, rotation, header bytes, trailer bytes.
                val body = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN)
                val contentType = String(readBytes(body), StandardCharsets.UTF_8)
                val width = body.getInt()
                val height = body.getInt()
                val rotation = body.getInt()
                val header = readBytes(body)
                val trailer = readBytes(body)
                manager.incomingEvents.trySend(InfoPacket(contentType, width, height, rotation, header, trailer))
                return
            }
            2 -> {
                val body = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN)
                val sequence = body.getLong()
                val delay = body.getInt()
                manager.dropEvents.trySend(BlobMessage(sequence, delay, readBytes(body)))
                return
            }
            3 -> {
                manager.incomingEvents.trySend(EmptyMessage.INSTANCE)
                return
            }
        }
        val peerId = engine.listenerPeerId()
        val event: ActionReference2 = when (type) {
            16 -> ConnectionStatusEvent(peerId, requestId, String(payload, StandardCharsets.UTF_8))
            32 -> {
                // FILE_BEGIN: name, MIME type, 8-byte size, 4-byte chunk count.
                val body = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN)
                skipBytes(body)
                skipBytes(body)
                FileChunk(requestId, FileChunk.BEGIN, body.getLong(), ByteArray(0))
            }
            33 -> {
                val body = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN)
                val index = body.getLong()
                val length = body.getInt()
                if (length < 0 || length > body.remaining()) return
                val data = ByteArray(length)
                body.get(data)
                FileChunk(requestId, FileChunk.DATA, index, data)
            }
            34 -> {
                val body = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN)
                FileChunk(requestId, FileChunk.END, body.getLong(), ByteArray(0))
            }
            else -> return
        }
        manager.outgoingEvents.trySend(event)
    }

    /** The peer the engine's session is open to: the attempt's peer id while this sink's engine backs the session. */
    private fun PeerEngine.listenerPeerId(): String {
        synchronized(manager.lock) {
            if (manager.session?.engine === this) {
                return manager.currentAttempt?.params?.peerId ?: ""
            }
        }
        return ""
    }

    private fun readBytes(buffer: ByteBuffer): ByteArray {
        val length = buffer.getInt()
        require(length >= 0 && length <= buffer.remaining())
        return ByteArray(length).also { buffer.get(it) }
    }

    private fun skipBytes(buffer: ByteBuffer) {
        val length = buffer.getInt()
        require(length >= 0 && length <= buffer.remaining())
        buffer.position(buffer.position() + length)
    }

    companion object {
        const val MAGIC = 1345474648
        const val HEADER_SIZE = 22
    }
}
