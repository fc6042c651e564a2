package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of sliceModelReview/getList/by/page: a page of a model's reviews, in the same page
 * shape as [ModelInfo] (page [current] of [pages], [size] per page, [total] reviews in all).
 */
@Serializable
class SliceModelReviewPage(
    @JvmField var current: Int = 0,
    @JvmField var pages: Int = 0,
    @JvmField var records: List<SliceModelReview> = emptyList(),
    @JvmField var size: Int = 0,
    @JvmField var total: Int = 0,
)
