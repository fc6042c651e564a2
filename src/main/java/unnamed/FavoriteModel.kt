package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceModelFavorite/getList: a favourites folder (its id and name, as the collect sheet lists them). */
@Serializable
class FavoriteModel {
    @JvmField var id: String = ""
    @JvmField var name: String = ""
}
