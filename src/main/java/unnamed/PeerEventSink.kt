package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets

/**
 * Receives the frames a [PeerEngine] reads from its session (P2pConnectionManager.connect builds
 * one per engine for the connection [info]) and hands them to [manager]'s event channel as
 * transport events: control replies (type 16) as [ConnectionStatusEvent] and file transfer frames
 * (32 FILE_BEGIN, 33 chunk, 34 end, 35 cancel) as the [TransferMessage]s ClientFactory.decodeMessage
 * reads. Frames carry the header that P2pConnectionManager.sendMessage writes: magic, version,
 * type, request id, a chunk's sequence (reserved otherwise), payload length. The camera stream (1 the stream's header [InfoPacket], 2 a piece of it [BlobMessage],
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
        val chunkSequence = buffer.getInt()
        val length = buffer.getInt()
        if (length < 0 || length > buffer.remaining()) return
        val payload = ByteArray(length)
        buffer.get(payload)
        when (type) {
            // The stream's header and end go on the incoming channel, its pieces on the drop channel.
            1, 3 -> {
                manager.incomingEvents.trySend(ClientFactory.decodeMessage(payload, chunkSequence, requestId, type.toByte()))
                return
            }
            2 -> {
                manager.dropEvents.trySend(ClientFactory.decodeMessage(payload, chunkSequence, requestId, type.toByte()))
                return
            }
        }
        val peerId = engine.listenerPeerId()
        val event: ActionReference2 = when (type) {
            16 -> ConnectionStatusEvent(peerId, requestId, String(payload, StandardCharsets.UTF_8))
            // FILE_BEGIN, a chunk (numbered by the header's fourth field), FILE_END and the
            // printer's cancel.
            32, 33, 34, 35 -> ClientFactory.decodeMessage(payload, chunkSequence, requestId, type.toByte())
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

    companion object {
        const val MAGIC = 1345474648
        const val HEADER_SIZE = 22
    }
}
