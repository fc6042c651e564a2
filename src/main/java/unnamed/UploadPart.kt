package unnamed

import kotlinx.serialization.Serializable

/** One file of the community/v1/file/upload/cdns request ([CdnRequest.files]): what it is for, its md5, stored and original names and size. */
@Serializable
class UploadPart {
    @JvmField var useType: String = ""
    @JvmField var md5: String = ""
    @JvmField var fileName: String = ""
    @JvmField var originalName: String = ""
    @JvmField var fileSize: Long = 0L
}
