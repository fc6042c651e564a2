package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/system/list: the system messages page. */
@Serializable
class SystemList
