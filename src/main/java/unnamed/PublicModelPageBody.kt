package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModel/getModelPagePublic sent by getModelPagePublic: the public model page to load. */
@Serializable
class PublicModelPageBody {
    var providerId: Int = 0
    var sort: Int = 0
    var keywords: String = ""
    var enabled: Boolean = false
}
