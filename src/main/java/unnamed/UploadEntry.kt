package unnamed

/** A file picked for upload: display name, size in bytes (null when unknown), MIME types and where its bytes come from. */
class UploadEntry(
    val name: String,
    val length: Long?,
    val mimeType: String?,
    val contentType: String?,
    val provider: UploadStreamProvider,
)
