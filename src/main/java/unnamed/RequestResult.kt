package unnamed

/**
 * What sending one printer command came to (PrinterRepository). A command sent through the cloud
 * API only gets its outcome later, as an rpc-response keyed by [requestId]: it is [success] (sent)
 * but not [completed]. A command answered over the LAN link is [completed] at once, [success]
 * telling whether the printer accepted it.
 */
data class RequestResult(
    @JvmField val success: Boolean,
    @JvmField val completed: Boolean,
    @JvmField val requestId: String? = null,
) {
    companion object {
        /** The outcome of a command the printer answered directly. */
        @JvmStatic
        fun fromResponse(response: RpcResponse): RequestResult = RequestResult(response.success, true, response.id)
    }
}
