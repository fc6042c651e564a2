package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The envelope of every API reply: a status code, its message and the data. An error reply may
 * carry no data; [data] is read only after [ResponseHandler.handle] has passed the reply.
 */
@Serializable
class BaseResponse<T>(val code: Int = 0, val msg: String? = null, @SerialName("data") private val body: T? = null) {
    @Suppress("UNCHECKED_CAST")
    val data: T get() = body as T
}
