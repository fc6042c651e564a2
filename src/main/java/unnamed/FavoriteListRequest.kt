package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelFavorite/getList: whose folders, a filter text and the folder types. */
@Serializable
data class FavoriteListRequest(
    val userId: String = "",
    val keyword: String = "",
    val types: List<Int> = emptyList(),
)
