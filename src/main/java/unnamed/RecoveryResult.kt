package unnamed

/** What PrinterRepository.checkConnectionAndRecover did: nothing, an MQTT retry, a WebSocket reconnect, or both. */
enum class RecoveryResult {
    HEALTHY,
    RETRIED_MQTT,
    RECONNECTED_WS,
    MULTIPLE,
}
