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
        return item.copy(liked = interaction.liked, collected = interaction.collected)
    }
}
