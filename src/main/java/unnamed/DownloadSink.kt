package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.RawSink

/**
 * The execute { response -> } block of [FileUploader.downloadFile]: copies the response body into
 * [output] chunk by chunk (progress goes to the request's onDownload listener as the body is read),
 * closes it and returns the number of bytes written.
 */
class DownloadSink(val output: RawSink) : suspend (HttpResponse) -> Long {
    override suspend fun invoke(response: HttpResponse): Long {
        try {
            val channel = response.bodyAsChannel()
            var written = 0L
            while (!channel.isClosedForRead) {
                val chunk = channel.readRemaining(CHUNK_SIZE)
                written += chunk.transferTo(output)
            }
            output.flush()
            return written
        } finally {
            output.close()
        }
    }

    private companion object {
        const val CHUNK_SIZE = 64L * 1024L
    }
}
