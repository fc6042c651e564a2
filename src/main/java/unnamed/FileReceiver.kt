package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A file being received over P2P into [file], at most [maxSize] bytes (P2pPrinterClient.requestFile
 * registers one per request in FileReceiver.parts). Chunks are written at their offsets through
 * [channel]; EventHandler2 kind 18 checks each transfer message against the headers ([fileBegin],
 * [fileEnd]) and the chunks ([chunks] by sequence, [ranges] start to end) received so far. Guarded
 * by its own monitor.
 */
class PartFile(val maxSize: Long, val file: File) {
    val channel: FileChannel = RandomAccessFile(file, "rw").channel
    var fileBegin: FileBegin? = null
    var fileEnd: AckMessage? = null
    val chunks = HashMap<Int, ChunkRecord>()
    val ranges = TreeMap<Long, Long>()
    var receivedBytes = 0L
    @Volatile var lastSeenNanos = 0L
    @Volatile var touched = false
    val done = CompletableDeferred<FileReceiveResult>()
}

/** A chunk written to a [PartFile]: [length] bytes at [offset], with their CRC-32. */
class ChunkRecord(val length: Int, val offset: Long, val crc: Long)

/** How receiving one file ended. */
sealed interface FileReceiveResult

/** A failed receive; equal by [reason] (the first commit's Java rendering of it was FailedResult2). */
data class ReceiveFailure(val reason: String) : FileReceiveResult {
    override fun toString() = "Failed(reason=$reason)"
}

class ReceiveSuccess(val part: PartFile) : FileReceiveResult

/**
 * Receives the files the printer sends over P2P (FILE_BEGIN, chunk, FILE_END and cancel
 * messages, which P2pPrinterClient hands to EventHandler2 kind 18 with this receiver) into
 * temporary files in [directory], one [PartFile] per request id in [parts]. A failed transfer
 * deletes its file.
 */
class FileReceiver(val directory: File) {
    val parts = ConcurrentHashMap<Long, PartFile>()
    val closed = AtomicBoolean(false)

    /** Whether the directory has room for [required] more bytes. */
    fun hasSpace(required: Long): Boolean = directory.usableSpace >= required

    /**
     * Waits for the file of [requestId]: the first frame must come within [startTimeoutMillis],
     * each further one within [idleTimeoutMillis] of the last, and the whole file within
     * [totalTimeoutMillis]. The part leaves [parts] either way; on failure its file is deleted.
     */
    suspend fun awaitFile(
        requestId: Long,
        startTimeoutMillis: Long,
        idleTimeoutMillis: Long,
        totalTimeoutMillis: Long,
    ): FileReceiveResult {
        val part = parts[requestId] ?: return ReceiveFailure("unknown request $requestId")
        val startNanos = System.nanoTime()
        while (true) {
            val now = System.nanoTime()
            val totalLeft = totalTimeoutMillis - (now - startNanos) / 1_000_000L
            val idleLeft = if (part.touched) {
                idleTimeoutMillis - (now - part.lastSeenNanos) / 1_000_000L
            } else {
                startTimeoutMillis - (now - startNanos) / 1_000_000L
            }
            val reason = when {
                totalLeft <= 0L -> "transfer timeout"
                idleLeft <= 0L -> if (part.touched) "idle timeout" else "no response"
                else -> null
            }
            if (reason != null) {
                synchronized(part) { discard(part, reason) }
                break
            }
            withTimeoutOrNull(minOf(totalLeft, idleLeft, POLL_MILLIS).milliseconds) { part.done.await() }
                ?: continue
            break
        }
        parts.remove(requestId, part)
        return part.done.await()
    }

    /** Ends the transfer of [requestId], if still registered, and deletes its file. */
    fun cancel(requestId: Long) {
        val part = parts.remove(requestId) ?: return
        synchronized(part) {
            discard(part, "cancelled")
        }
    }

    companion object {
        private const val POLL_MILLIS = 250L

        /**
         * Fails [part] with [reason] (or "discarded"), closing and deleting its file. A part that
         * already succeeded keeps its file. Called under the part's monitor.
         */
        @JvmStatic
        fun discard(part: PartFile, reason: String?) {
            if (part.done.isCompleted) return
            try {
                part.channel.close()
            } catch (_: Exception) {
            }
            part.file.delete()
            part.done.complete(ReceiveFailure(reason ?: "discarded"))
        }

        /**
         * After a message of [part]'s transfer: once FILE_END has come and every chunk it counts
         * is written (no more bytes than it names are taken), the file is closed and the transfer
         * succeeds. Called under the part's monitor.
         */
        @JvmStatic
        fun notifyUpdate(part: PartFile) {
            val end = part.fileEnd ?: return
            if (part.done.isCompleted || part.chunks.size != end.chunkCount || part.receivedBytes != end.totalSize) return
            try {
                part.channel.close()
            } catch (e: Exception) {
                discard(part, "disk write failed: ${e.message}")
                return
            }
            part.done.complete(ReceiveSuccess(part))
        }
    }
}
