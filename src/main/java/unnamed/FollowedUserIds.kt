package unnamed

import kotlinx.serialization.Serializable

/** Reply data of userRelation/getFollowedUserIds. */
@Serializable
class FollowedUserIds(val userIds: List<String> = emptyList())
