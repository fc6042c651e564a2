package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of sliceModelReview/getList/by/page: page [pageNum] of [pageSize] reviews of model
 * [modelId] in order [sort] (2 latest, 1 popular, as the model feed numbers them). The first commit
 * shows only the argument order of ModelDislikeRepository.fetchRanking; the names are the comment
 * list's (ReviewPageSource); what [type] selects is not shown (0 is sent).
 */
@Serializable
class SliceModelReviewPageBody(
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val sort: Int = 0,
    val type: Int = 0,
    val modelId: String = "",
)
