package unnamed

// Copies the source into the scope's output through a pooled buffer, reporting progress
// after each written chunk and closing the output with the source's error when it ends
internal class CacheStreamContinuation(
    private val cacheSource: ContinuationHost,
    private val initialListener: ProgressListener,
    private val initialTotalSize: Long?,
) : suspend (CacheScope) -> Unit {

    override suspend fun invoke(scope: CacheScope) {
        val pool = BufferPools.shared
        val streamBuffer = pool.obtain()
        try {
            val buffer = streamBuffer as ByteArray
            var totalBytes = 0L
            // The loop ends only on cancellation; a read of zero or fewer bytes writes nothing and
            // polls again.
            while (!cacheSource.isCancelled()) {
                val chunk = readChunk(cacheSource, buffer, buffer.size)
                if (chunk > 0) {
                    scope.output.write(buffer, chunk)
                    totalBytes += chunk.toLong()
                    initialListener.update(initialTotalSize, totalBytes)
                }
            }
            // The error is read only after the loop stops, so it reflects the finished source.
            val exception = cacheSource.error()
            scope.output.log(exception)
            // An empty, error-free source still reports progress once
            if (exception == null && totalBytes == 0L) {
                initialListener.update(initialTotalSize, totalBytes)
            }
        } finally {
            // The buffer returns to the shared pool even when a write or read throws.
            pool.recycle(streamBuffer)
        }
    }
}
