package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/query/model/list: the model messages page. */
@Serializable
class ModelList
