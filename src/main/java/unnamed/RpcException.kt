package unnamed

/** The printer answered JSON-RPC request [requestId] with an error member; [message] carries it. */
class RpcException(val requestId: String, message: String) : Exception(message)
