package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/file/upload/cdns: the files to prepare upload URLs for. */
@Serializable
class CdnRequest {
    @JvmField var files: List<UploadPart> = emptyList()
}
