package unnamed

/** Whether a printer is reachable through the cloud, as its entry in the printer list says. */
enum class DeviceStatus {
    ONLINE,
    OFFLINE,
}
