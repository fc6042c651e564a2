package unnamed

/**
 * The printer NotificationContent's error card (kind 1) shows: its [name] and its [state], which
 * picks the error icon's tint (1, 2 and 3 have their own; other states share one).
 */
class PrinterState(@JvmField val name: String?, @JvmField val state: Int)
