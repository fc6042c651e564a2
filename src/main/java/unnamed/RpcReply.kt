package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * A successful JSON-RPC reply as RpcClient.request returns it: the request [id] and its
 * [result] object (empty when the reply had none or a non-object one).
 */
data class RpcReply(val id: Long, val result: JsonObject) {
    /** The reply as the repository's command paths take it (RequestResult.fromResponse). */
    fun toRpcResponse(): RpcResponse = RpcResponse(id.toString(), true, result)
}
