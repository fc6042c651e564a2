package unnamed

import kotlinx.serialization.Serializable

/**
 * One element of [UploadPrepare.urls] (reply data of community/v1/file/upload/cdns), in the order
 * of the files sent: the URL a file is PUT to, the upload method the server named for it, and
 * whether the server already holds the file (same md5), in which case [url] is its final address.
 */
@Serializable
data class PreparedUrl(
    @JvmField val url: String = "",
    @JvmField val method: String = "",
    @JvmField val uploaded: Boolean = false,
)

/**
 * The address of a file after it was PUT to [url], the prepared (signed) URL of [prepared]: the URL
 * without its query and fragment, so the signing parameters are not kept with the file.
 */
fun fileUrlOf(prepared: PreparedUrl, url: String): String =
    url.substringBefore('?').substringBefore('#')
