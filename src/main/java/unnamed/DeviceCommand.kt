package unnamed

/**
 * A per-printer event that FetchStateTracker.onEvent applies to its state of [serialNumber]
 * (UnbindCommand is one of them). What each kind does to the tracked state is told there.
 */
interface DeviceCommand {
    val serialNumber: String
}

/** The printer is active: tracked and marked active unless it is offline. */
data class ActiveEvent(override val serialNumber: String) : DeviceCommand

/** The printer is active even if it was offline. */
data class ForceActiveEvent(override val serialNumber: String) : DeviceCommand

/** The printer went offline. */
data class OfflineEvent(override val serialNumber: String) : DeviceCommand

/** An update from an active printer; treated like [ActiveEvent]. */
data class ActiveUpdateEvent(override val serialNumber: String) : DeviceCommand

/** A report from an active printer; treated like [ActiveEvent]. */
data class ActiveReportEvent(override val serialNumber: String) : DeviceCommand

/** Something about the printer changed; only reported as a change. */
data class ChangeEvent(override val serialNumber: String) : DeviceCommand

/** The printer's data was updated; only reported as a change. */
data class UpdateEvent(override val serialNumber: String) : DeviceCommand

/** The printer's data should be fetched again; only reported as a change. */
data class RefreshEvent(override val serialNumber: String) : DeviceCommand

/** The printer's state was reset; only reported as a change. */
data class ResetEvent(override val serialNumber: String) : DeviceCommand

/** An event the tracker does not act on. */
data class IgnoredEvent(override val serialNumber: String) : DeviceCommand
