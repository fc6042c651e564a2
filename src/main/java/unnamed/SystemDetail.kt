package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/system/detail: one system message. */
@Serializable
class SystemDetail
