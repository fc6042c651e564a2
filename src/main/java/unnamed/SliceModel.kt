package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModel/getModelDetail (and element of sliceModel/id/similar and of a model page's records): a slice model.
 * The fields are the plain ones of the model item (wire name ModelInfo.Item, see ModelItemSerializer) and its author;
 * its classification list is not read yet.
 */
@Serializable
class SliceModel(
    val id: String = "",
    val modelName: String = "",
    val modelDescription: String = "",
    val liked: Boolean = false,
    val collected: Boolean = false,
    val status: Int = 0,
    val modelUpvote: Int = 0,
    val modelAssistance: Int = 0,
    val modelCollect: Int = 0,
    val modelDownloads: Int = 0,
    val modelPrint: Int = 0,
    val reviewCount: Int = 0,
    val modelPictureWeb: String = "",
    val modelPictureApp: String = "",
    val exclusive: String = "",
    val license: String = "",
    val publishTime: String = "",
    val updateTime: String = "",
    /** The model's tags (wire "tags"), shown as labels over its card (ModelComposablesKt.ModelCard). */
    val tags: List<String> = emptyList(),
    /** The model's author (wire "sliceModelUserVO"): user id, nickname and avatar; the detail's author line opens their profile. */
    val sliceModelUserVO: SliceModelReviewUser? = null,
    /** Where the next page of a cursor-paged list (sliceModel/id/similar) starts; every model of a page carries it, blank on the last page. */
    val cursor: String? = null,
    /** The model's pictures (wire "sliceModelPictureUrlVO", ModelItemSerializer's element 21): their addresses, shown on the detail (ImageDetailContent). */
    val sliceModelPictureUrlVO: List<String> = emptyList(),
) {
    /** This model with the account's own flags (the similar models' page clears them; ModelCollectStore keeps them) or its cursor replaced. */
    fun copy(liked: Boolean = this.liked, collected: Boolean = this.collected, cursor: String? = this.cursor): SliceModel = SliceModel(
        id, modelName, modelDescription, liked, collected, status, modelUpvote, modelAssistance, modelCollect, modelDownloads,
        modelPrint, reviewCount, modelPictureWeb, modelPictureApp, exclusive, license, publishTime, updateTime, tags,
        sliceModelUserVO, cursor, sliceModelPictureUrlVO,
    )
}
