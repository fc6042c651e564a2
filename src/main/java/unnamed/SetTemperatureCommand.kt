/*
 * Builds one G-code script line from caseIndex and value, sends it through the repository for
 * printerId, and wraps the reply as a RequestResult.
 */
package unnamed

import java.util.Locale

class SetTemperatureCommand(
    private val repository: PrinterRepository,
    private val printerId: String,
    private val value: Int,
    private val caseIndex: Byte,
) : suspend () -> Any? {

    // Fan speeds are sent as a 0..1 fraction of the percentage value, heater targets as-is.
    override suspend fun invoke(): Any? {
        val script = when (caseIndex.toInt()) {
            // Locale.US keeps the decimal separator a dot; for example, value 75 becomes
            // SPEED=0.75.
            0 -> "SET_FAN_SPEED FAN=auxiliary_cooling_fan SPEED=${String.format(Locale.US, "%.2f", value / 100.0)}"
            1 -> "SET_FAN_SPEED FAN=chamber_circulation_fan SPEED=${String.format(Locale.US, "%.2f", value / 100.0)}"
            2 -> "SET_HEATER_TEMPERATURE HEATER=chamber TARGET=$value"
            3 -> "SET_FAN_SPEED FAN=cooling_fan SPEED=${String.format(Locale.US, "%.2f", value / 100.0)}"
            4 -> "SET_HEATER_TEMPERATURE HEATER=extruder TARGET=$value"
            else -> "SET_HEATER_TEMPERATURE HEATER=heater_bed TARGET=$value"
        }
        // The cast fails unless the repository returns an RpcResponse.
        return RequestResult.fromResponse(repository.sendGcodeScript(printerId, script) as RpcResponse)
    }
}
