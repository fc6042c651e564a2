package unnamed

/**
 * A printer reachable on the LAN that PrinterLinkManager keeps its JSON-RPC link to: the printer's
 * [serialNumber] (the name the account's printer list and the active-device setting use) and the
 * [host] (address, optionally with a port) it was found at by SSDP discovery. Its HTTP file server
 * is `http://<host>`, its Moonraker-style WebSocket [url] `ws://<host>/websocket`.
 */
data class ServerHost(
    @JvmField val serialNumber: String,
    @JvmField val host: String,
) {
    val url: String get() = "ws://$host/websocket"
}
