package unnamed

/**
 * State of a long-lived link (MQTT broker, printer WebSocket): IDLE before any attempt or after a
 * disconnect, CONNECTING during an attempt, RECONNECTING while waiting before the next attempt,
 * CONNECTED once established, FAILED after the last attempt failed, DISCONNECTED once closed.
 */
enum class ConnectionState {
    IDLE,
    CONNECTING,
    RECONNECTING,
    CONNECTED,
    FAILED,
    DISCONNECTED,
}
