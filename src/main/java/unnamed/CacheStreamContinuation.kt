package unnamed

import io.ktor.client.content.ProgressListener
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

// Copies the source into the scope's output through a pooled buffer, reporting progress
// after each written chunk and closing the output with the source's error when it ends
internal class CacheStreamContinuation(
    private val cacheSource: ByteReadChannel,
    private val initialListener: ProgressListener,
    private val initialTotalSize: Long?,
) : suspend (WriterScope) -> Unit {

    override suspend fun invoke(scope: WriterScope) {
        val pool = ByteArrayPool
        val streamBuffer = pool.borrow()
        try {
            val buffer = streamBuffer as ByteArray
            var totalBytes = 0L
            // The loop ends only on cancellation; a read of zero or fewer bytes writes nothing and
            // polls again.
            while (!cacheSource.isClosedForRead) {
                val chunk = cacheSource.readAvailable(buffer, 0, buffer.size)
                if (chunk > 0) {
                    scope.channel.writeFully(buffer, 0, chunk)
                    totalBytes += chunk.toLong()
                    initialListener.onProgress(totalBytes, initialTotalSize)
                }
            }
            // The error is read only after the loop stops, so it reflects the finished source.
            val exception = cacheSource.closedCause
            scope.channel.close(exception)
            // An empty, error-free source still reports progress once
            if (exception == null && totalBytes == 0L) {
                initialListener.onProgress(totalBytes, initialTotalSize)
            }
        } finally {
            // The buffer returns to the shared pool even when a write or read throws.
            pool.recycle(streamBuffer)
        }
    }
}
