package unnamed

import kotlinx.serialization.Serializable

/**
 * One element of the reply data of sliceModelFavorite/getList: a favourites folder (its id and name,
 * as the collect sheet lists them; the number of models collected into it and those models, as a
 * profile's favourites tab shows them).
 */
@Serializable
class FavoriteModel {
    @JvmField var id: String = ""
    @JvmField var name: String = ""
    @JvmField var modelCount: Int = 0
    @JvmField var models: List<SliceModel> = emptyList()
}
