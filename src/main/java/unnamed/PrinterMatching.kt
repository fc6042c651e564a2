package unnamed

import java.util.Locale

/**
 * How the stored active device name was matched against the printer list (PrinterRepository.
 * reconcileDevices): EXACT is the same serial number, SPELLING_FIXED the same one apart from case
 * and surrounding blanks, FIRST_SELECTED a first printer taken while no device was stored, and
 * SWITCHED another printer taken because the stored one is no longer bound (announced to the user
 * as current_device_switched_to).
 */
enum class MatchKind {
    EXACT,
    SPELLING_FIXED,
    FIRST_SELECTED,
    SWITCHED,
}

/** The printer (its serial number, [deviceName]) that an active device name resolves to, and how. */
data class DeviceMatch(val deviceName: String, val kind: MatchKind)

/** The key a serial number is compared under: trimmed and upper-cased with Locale.ROOT. */
fun printerKey(name: String): String = name.trim().uppercase(Locale.ROOT)

/** Whether [printer]'s serial number is [name], ignoring case and surrounding blanks. */
fun matchesPrinter(printer: PrinterInfo, name: String): Boolean = printerKey(printer.deviceId) == printerKey(name)

/** The printer of [printers] whose serial number is [name], ignoring case and surrounding blanks. */
fun findPrinter(name: String, printers: List<PrinterInfo>): PrinterInfo? =
    printers.firstOrNull { matchesPrinter(it, name) }

/**
 * Resolves the stored active device [name] against [printers]; null only for an empty list. A
 * name that matches no printer falls to the first online printer, else the first one.
 */
fun resolveDevice(name: String, printers: List<PrinterInfo>): DeviceMatch? {
    if (printers.isEmpty()) return null
    printers.firstOrNull { it.deviceId == name }?.let { return DeviceMatch(it.deviceId, MatchKind.EXACT) }
    findPrinter(name, printers)?.let { return DeviceMatch(it.deviceId, MatchKind.SPELLING_FIXED) }
    val fallback = printers.firstOrNull { it.isOnline } ?: printers.first()
    val kind = if (name.isBlank()) MatchKind.FIRST_SELECTED else MatchKind.SWITCHED
    return DeviceMatch(fallback.deviceId, kind)
}

/**
 * Whether [printer] can be reached directly (the P2P link that file listing uses): it is online
 * and its record carries the link's token and secret.
 */
fun isPrinterEligible(printer: PrinterInfo): Boolean =
    printer.isOnline && printer.token.isNotBlank() && printer.secret.isNotBlank()

/**
 * A new id for a command sent to [printerId] through the cloud; the printer's answer arrives as an
 * rpc-response event carrying the same id (CacheIndex).
 */
fun newRequestId(printerId: String): String = printerId.trim() + "-" + java.util.UUID.randomUUID().toString()
