package unnamed

/**
 * What a printer reports doing through the cloud (the `status` of its entry in the printer list):
 * idle, printing or paused. DeviceData keeps it beside the LAN print state, and a print may start
 * only when it is known and neither PRINTING nor PAUSED.
 */
enum class RemoteWorkState {
    IDLE,
    PRINTING,
    PAUSED;

    companion object {
        /** The constant whose name matches [value], ignoring case and surrounding blanks; null for any other value. */
        @JvmStatic
        fun fromValue(value: String?): RemoteWorkState? {
            val name = value?.trim() ?: return null
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
