package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelReviewReply/add (and element of sliceModelReviewReply/summary/next/page): a reply to a review. */
@Serializable
class SliceModelReviewReply
