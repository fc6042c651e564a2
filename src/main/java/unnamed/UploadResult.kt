package unnamed

import kotlinx.serialization.Serializable

/** A file uploaded by [FileUploader]: its original name, size in bytes and the URL it can be fetched from. */
@Serializable
data class UploadResult(
    val name: String = "",
    val size: Long = 0L,
    val url: String = "",
)
