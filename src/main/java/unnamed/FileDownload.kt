package unnamed

import kotlinx.serialization.Serializable

/**
 * One attachment of a work order (WorkOrderDetail.attachments). Written from its uses: the
 * feedback screen shows attached items in a thumbnail strip and lists the others by name and
 * description ("Other attachments"); a click opens the file's url.
 */
@Serializable
data class FileDownload(
    @JvmField val name: String = "",
    @JvmField val url: String = "",
    @JvmField val description: String = "",
) {
    /** True for images, which are shown inline; other files are listed below them. */
    fun isAttached(): Boolean {
        val path = url.ifBlank { name }.substringBefore('?').substringBefore('#')
        return path.substringAfterLast('.', "").lowercase() in IMAGE_EXTENSIONS
    }
}

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
