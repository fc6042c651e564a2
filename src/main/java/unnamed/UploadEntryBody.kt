package unnamed

import io.ktor.client.content.ProgressListener

/**
 * Download progress for [FileUploader.downloadFile]: turns Ktor's (bytes so far, length) into the
 * caller's (percent 0..100, average bytes per second since the first report, bytes so far, length;
 * length -1 and percent 0 when the server sent none).
 */
class UploadEntryBody(
    val listener: (progress: Int, speed: Long, cur: Long, total: Long) -> Unit,
) : ProgressListener {
    private var startTime = 0L

    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        val now = ClockMillis.now()
        if (startTime == 0L) startTime = now
        val elapsed = (now - startTime).coerceAtLeast(1L)
        val speed = bytesSentTotal * 1000L / elapsed
        val total = contentLength ?: -1L
        val progress = if (total > 0L) (bytesSentTotal * 100L / total).toInt().coerceIn(0, 100) else 0
        listener(progress, speed, bytesSentTotal, total)
    }
}
