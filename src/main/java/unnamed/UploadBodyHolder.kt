package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlinx.coroutines.Dispatchers

/**
 * The body PUT to a prepared upload URL: the bytes of [file], streamed from a fresh stream of its
 * provider on every send, with its size and content type when known. [method] is the upload method
 * the server named for the URL; the request itself is always a PUT.
 */
class UploadBodyHolder(val file: UploadEntry, val method: String) : OutgoingContent.ReadChannelContent() {
    override val contentLength: Long?
        get() = file.length

    override val contentType: ContentType?
        get() = file.contentType?.let { runCatching { ContentType.parse(it) }.getOrNull() }

    override fun readFrom(): ByteReadChannel = file.provider.open().toByteReadChannel(Dispatchers.IO)
}
