package unnamed

/** What TokenRefresher does next with the current-device lease (LeaseDecision.action). */
enum class LeaseAction {
    /** Nothing to do until something changes (no printer selected, offline, MQTT not connected). */
    NONE,
    /** Take the lease with iot/v1/device/current/select. */
    ACTIVATE,
    /** Extend the held lease with iot/v1/device/current/renew. */
    RENEW,
}
