package unnamed

import kotlinx.serialization.Serializable

/** Request body naming one record by id: sliceModelReview(Reply)/delete, get/by/id, getModelDetail, getListByModelId, task/file/info, and NotifyMessageApi's message delete. */
@Serializable
data class DeleteMessageBody(
    val id: String = "",
)
