package unnamed

/**
 * The target a user just set for one heater or fan, held in [PrinterUiState] until the printer
 * reports it: [targetTemp] is shown instead of the device-reported target while it is set, and
 * [loading] shows a spinner on the gauge while the command is on its way.
 */
data class AckSource(
    @JvmField val targetTemp: Int? = null,
    @JvmField val loading: Boolean = false,
)
