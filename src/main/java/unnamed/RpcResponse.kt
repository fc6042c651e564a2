package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * A printer's answer to one JSON-RPC request, as decoded from an rpc-response event
 * (ConfigurableWrapper) or a LAN reply: the request [id], [success] (no error member, or a JSON
 * null one) and the [result] member, null when missing or JSON null.
 */
data class RpcResponse(
    @JvmField val id: String,
    @JvmField val success: Boolean,
    @JvmField val result: JsonElement?,
)
