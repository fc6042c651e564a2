package unnamed

/**
 * A message from the printer's WebSocket that answers no request (RpcClient.handleMessage): the
 * raw JSON [body] and the serial number [id] of the printer the link was opened to.
 * PrinterEventContinuation (state 4) hands it to the repository.
 */
class RpcNotification(@JvmField val body: String, @JvmField val id: String)
