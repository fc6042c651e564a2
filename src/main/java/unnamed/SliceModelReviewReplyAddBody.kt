package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelReviewReply/add: the reply to post. */
@Serializable
class SliceModelReviewReplyAddBody
