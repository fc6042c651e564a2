/*
 * Moves the printer's Z axis and returns the API's Result unchanged.
 */
package unnamed

object SetZAxisFunction {

    suspend operator fun invoke(
        printer: PrinterApi,
        position: AxisPosition,
    ): Result<Boolean> {
        val response = printer.setZAxisPosition(position)
        return response
    }
}
