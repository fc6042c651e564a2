package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModel/getModelPageByUserId and sliceModelConfiguration/getPublishedList: whose page to load. */
@Serializable
class UserPageBody(
    val page: Int = 0,
    val size: Int = 0,
    val keywords: String = "",
)
