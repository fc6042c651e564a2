package unnamed

/**
 * What sending one printer command came to (PrinterRepository). A command sent through the cloud
 * API only gets its outcome later, as an rpc-response keyed by [requestId]: it is [success] (sent)
 * but not [completed]. A command answered over the LAN link is [completed] at once, [success]
 * telling whether the printer accepted it; [response] is then the printer's answer.
 */
data class RequestResult(
    @JvmField val success: Boolean,
    @JvmField val completed: Boolean,
    @JvmField val requestId: String? = null,
    @JvmField val response: RpcResponse? = null,
) {
    companion object {
        /** The outcome of a command the printer answered directly. */
        @JvmStatic
        fun fromResponse(response: RpcResponse): RequestResult = RequestResult(response.success, true, response.id, response)

        /** The outcome of a command sent over the LAN link: its answer, or not sent ([RequestResult] false, false). */
        @JvmStatic
        fun wrap(result: Result<RpcResponse>): RequestResult = result.fold({ fromResponse(it) }, { RequestResult(false, false) })
    }
}
