package unnamed

/** Overlays of the signed-in account's local state onto models read from the server or the cache. */
object ModelMappers {
    /**
     * The model with the account's like and collect flags of [interaction] (a model_interaction
     * row of ModelCollectStore.state); without a row the model is returned as it came.
     */
    @JvmStatic
    fun apply(item: SliceModel, interaction: ModelInteraction?): SliceModel {
        if (interaction == null) return item
        return SliceModel(
            item.id, item.modelName, item.modelDescription, interaction.liked, interaction.collected, item.status,
            item.modelUpvote, item.modelAssistance, item.modelCollect, item.modelDownloads, item.modelPrint,
            item.reviewCount, item.modelPictureWeb, item.modelPictureApp, item.exclusive, item.license,
            item.publishTime, item.updateTime, item.tags, item.sliceModelUserVO, sliceModelPictureUrlVO = item.sliceModelPictureUrlVO,
        )
    }
}
