package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A file being received over P2P into [file], at most [maxSize] bytes (P2pPrinterClient.requestFile
 * registers one per request in FileReceiver.parts). Guarded by its own monitor.
 */
class PartFile(val maxSize: Long, val file: File) {
    var out: FileOutputStream? = FileOutputStream(file)
    var declaredSize = -1L
    var nextIndex = 0L
    var receivedBytes = 0L
    @Volatile var lastSeenNanos = 0L
    @Volatile var touched = false
    val done = CompletableDeferred<FileReceiveResult>()
}

/** How receiving one file ended. */
sealed interface FileReceiveResult

/** A failed receive; equal by [reason] (the first commit's Java rendering of it was FailedResult2). */
data class ReceiveFailure(val reason: String) : FileReceiveResult {
    override fun toString() = "Failed(reason=$reason)"
}

class ReceiveSuccess(val part: PartFile) : FileReceiveResult

/**
 * Receives the files the printer sends over P2P (FILE_BEGIN, chunks, FILE_END frames as
 * [FileChunk] events) into temporary files in [directory], one [PartFile] per request id in
 * [parts]. Chunks are taken in order; a gap, an oversized file or a size that differs from the
 * declared one fails the transfer and deletes its file.
 */
class FileReceiver(val directory: File) {
    val parts = ConcurrentHashMap<Long, PartFile>()
    val closed = AtomicBoolean(false)

    fun onChunk(chunk: FileChunk) {
        if (chunk.transferId <= 0L) return
        val part = parts[chunk.transferId] ?: return
        synchronized(part) {
            if (part.done.isCompleted) return
            part.touched = true
            part.lastSeenNanos = System.nanoTime()
            when (chunk.kind) {
                FileChunk.BEGIN -> {
                    if (chunk.value > part.maxSize) {
                        discard(part, "declared size ${chunk.value} exceeds limit")
                        return
                    }
                    part.declaredSize = chunk.value
                }
                FileChunk.DATA -> {
                    if (chunk.value != part.nextIndex) {
                        discard(part, "unexpected chunk ${chunk.value}, expected ${part.nextIndex}")
                        return
                    }
                    if (part.receivedBytes > part.maxSize - chunk.data.size) {
                        discard(part, "received data exceeds limit")
                        return
                    }
                    try {
                        part.out!!.write(chunk.data)
                    } catch (e: Exception) {
                        discard(part, "disk write failed: ${e.message}")
                        return
                    }
                    part.nextIndex++
                    part.receivedBytes += chunk.data.size
                }
                FileChunk.END -> {
                    if (chunk.value != part.nextIndex) {
                        discard(part, "FILE_END count ${chunk.value} differs from ${part.nextIndex} chunks")
                        return
                    }
                    if (part.declaredSize >= 0L && part.declaredSize != part.receivedBytes) {
                        discard(part, "FILE_END after ${part.receivedBytes} of ${part.declaredSize} bytes")
                        return
                    }
                    try {
                        part.out?.close()
                    } catch (e: Exception) {
                        discard(part, "disk write failed: ${e.message}")
                        return
                    }
                    part.out = null
                    part.done.complete(ReceiveSuccess(part))
                }
            }
        }
    }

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
                part.out?.close()
            } catch (_: Exception) {
            }
            part.out = null
            part.file.delete()
            part.done.complete(ReceiveFailure(reason ?: "discarded"))
        }
    }
}
