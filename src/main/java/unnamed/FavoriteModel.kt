package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceModelFavorite/getList: a favourites folder. */
@Serializable
class FavoriteModel
