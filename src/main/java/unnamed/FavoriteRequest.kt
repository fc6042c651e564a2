package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelFavorite/add: the favourites folder to create (an empty cover URL: none). */
@Serializable
data class FavoriteRequest(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val coverUrl: String? = "",
    val modelIds: List<String> = emptyList(),
    val visibility: Int = 0,
)
