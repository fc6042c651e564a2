/*
 * Sets the printer's chamber temperature and returns the API's Result unchanged.
 */
package unnamed

object SetChamberTemperatureFunction {

    suspend operator fun invoke(
        printer: PrinterApi,
        value: ValueRequest,
    ): Result<Boolean> {
        val response = printer.setChamberTemperature(value)
        return response
    }
}
