/*
 * Turns kind into an operation code and asks the repository to run a temperature command for the
 * request's device. A fallback action with the same device, retries and code is also passed.
 */
package unnamed

internal class ResourceLoader(
  private val loader: PrinterViewModel,
  private val request: DeviceActionRequest,
  private val retries: Int,
  private val kind: Byte,
) {
  suspend fun run(): RequestResult {
    val repository = loader.repository
    val id = request.deviceId
    // Kinds 2, 3 and 4 map to 4, 5 and 2, while 0 and 1 pass through unchanged. Any other byte,
    // negatives included, becomes 3.
    val op =
      when (kind.toInt()) {
        0 -> 0
        1 -> 1
        2 -> 4
        3 -> 5
        4 -> 2
        else -> 3
      }
    return repository.runWithOptionalFallback(
      id,
      SetTemperatureCommand(repository, id, retries, op.toByte()) as suspend () -> RequestResult,
      FallbackAction(repository, id, retries, null, op.toByte()),
    )
  }
}
