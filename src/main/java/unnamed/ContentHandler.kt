package unnamed

import io.ktor.client.content.ProgressListener

/** Upload progress of file [index]: passes (index, bytes sent, length) to [block], the length falling back to [file]'s size. */
class ContentHandler(
    val block: (Int, Long, Long?) -> Unit,
    val index: Int,
    val file: UploadEntry,
) : ProgressListener {
    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        block(index, bytesSentTotal, contentLength ?: file.length)
    }
}
