package unnamed

import kotlin.coroutines.Continuation

/**
 * ResourceLoader's cloud call, taken when the printer is not linked over the LAN: sends [value]
 * through the endpoint of [kind], in SetTemperatureCommand's order (0 auxiliary fan, 1 chamber
 * fan, 2 chamber, 3 part cooling fan, 4 nozzle, 5 bed).
 */
class FallbackAction(
    private val repository: PrinterRepository,
    private val printerId: String,
    private val value: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult {
        val call: suspend (PrinterApi, ValueRequest) -> Result<Any?> = when (kind.toInt()) {
            0 -> PrinterApi::setAuxiliaryFanSpeed
            1 -> PrinterApi::setChamberFanSpeed
            2 -> PrinterApi::setChamberTemperature
            3 -> PrinterApi::setCoolingFanSpeed
            4 -> PrinterApi::setExtruderTemperature
            else -> PrinterApi::setHeaterBedTemperature
        }
        return repository.sendValueRequest(printerId, value, call)
    }
}
