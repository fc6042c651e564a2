package unnamed

object SetChamberTemperatureFunction {

    suspend operator fun invoke(
        printer: PrinterApi,
        value: ValueBody,
    ): Result<Unit> {
        // Returns the printer API's Result unchanged.
        val response = printer.setChamberTemperature(value)
        return response
    }
}
