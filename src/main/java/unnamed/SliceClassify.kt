package unnamed

import kotlinx.serialization.Serializable

/**
 * One element of the reply data of sliceClassify/getList: a model classification (a "channel" of the
 * Models tab) with its sub-classifications. ModelsScreenKt.ModelsAllSection builds the synthetic
 * "All" tab as one of these with every field set. Serializable, as the model search keeps the chosen
 * one in saved state (ModelsScreensKt.SearchScreen's rememberSaveable, LazyStateFactory kind 10).
 */
@Serializable
class SliceClassify : java.io.Serializable {
    @JvmField var id: String = ""
    @JvmField var name: String = ""
    @JvmField var icon: String = ""
    @JvmField var items: List<SliceClassify> = emptyList()
}
