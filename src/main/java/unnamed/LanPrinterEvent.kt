package unnamed

/**
 * A named event from a printer's LAN link that PrinterRepository.handleEvent passes on as it came:
 * the [event] name (e.g. `notify_from_printer` for assistant messages), the raw JSON [payload] and
 * the printer's [serialNumber].
 */
data class LanPrinterEvent(val event: String, val payload: String, val serialNumber: String)
