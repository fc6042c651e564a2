package unnamed

import kotlin.coroutines.Continuation

/**
 * What PrinterViewModel.handleEvent takes: the printer-list refresh, value
 * settings, switches, filament operations and heater targets that SuspendTaskContinuation's bodies
 * send, and the events whose bodies are not in the tree.
 */
sealed interface PrinterEvent

/** The six value settings of a printer (cloud ValueRequest endpoints, LAN G-code). */
enum class DeviceActionKind {
    NOZZLE_TEMPERATURE,
    BED_TEMPERATURE,
    CHAMBER_TEMPERATURE,
    COOLING_FAN,
    AUXILIARY_FAN,
    CHAMBER_FAN,
}

/** Sets [kind] to [value] on printer [deviceId]. */
data class DeviceActionRequest(val deviceId: String, val kind: DeviceActionKind, val value: Int) : PrinterEvent {
    /** A newer setting of the same control replaces one still on its way. */
    val key: Any get() = kind
}

/** Refreshes the printer list: [force] passes the refresh throttle, [showRefreshing] shows it. */
data class DeviceListRequest(val force: Boolean, val showRefreshing: Boolean) : PrinterEvent

/** The printer switches SuspendTaskContinuation.toggleDeviceOption sends. */
enum class DeviceToggle { CASE_LIGHT, COOLER }

/** Turns [kind] on or off on printer [deviceId]. */
data class ToggleRequest(val deviceId: String, val kind: DeviceToggle, val enabled: Boolean) : PrinterEvent {
    /** A newer switch of the same option replaces one still on its way. */
    val key: Any get() = kind
}

/** The filament operations on one AMS slot. */
enum class FilamentOperation { LOAD, UNLOAD, EJECT, READ_RFID }

/** Runs [kind] on AMS [slot] of printer [deviceId]. */
data class FilamentOperationRequest(val deviceId: String, val kind: FilamentOperation, val slot: Int) : PrinterEvent

/** What SuspendTaskContinuation.sendTemperature sets: three heaters, or the return to the safe home position. */
enum class TemperatureTarget { NOZZLE, BED, CHAMBER, SAFE_HOME }

/** Sets [target] to [value] on printer [deviceId] ([value] is not used for SAFE_HOME). */
data class TemperatureRequest(val deviceId: String, val target: TemperatureTarget, val value: Int) : PrinterEvent

/**
 * Which control a pending command belongs to: kinds 0 to 5 are the value settings in
 * [DeviceActionKind] order, 6 the case light and 7 the cooler.
 */
class ActionSpec(@JvmField val kind: Int)

/**
 * Sends one value setting: the first commit's ResourceLoader, whose kinds (2, 3, 4, 5, 0, 1 for
 * the [DeviceActionKind]s in order) it maps to SetTemperatureCommand's. Over the LAN link it is a
 * G-code script, otherwise the matching cloud endpoint with a ValueRequest (FallbackAction).
 */
class DeviceActionTask(
    private val viewModel: PrinterViewModel,
    private val request: DeviceActionRequest,
    private val value: Int,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult = ResourceLoader(viewModel, request, value, kind.toByte()).run()
}

/**
 * Sends one switch: kind 0 the case light, kind 1 the cooler (cloud SwitchRequest endpoints; the
 * LAN link has no G-code for them, so they always go through the cloud).
 */
class ToggleTask(
    private val viewModel: PrinterViewModel,
    private val request: ToggleRequest,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult {
        val call: suspend (PrinterApi, SwitchRequest) -> Result<Any?> =
            if (kind == 0) PrinterApi::setCaseLight else PrinterApi::setCoolerSwitch
        return viewModel.printerRepository3.sendBooleanRequest(request.deviceId, enabled, call)
    }
}

/**
 * The G-code script a command sends over the LAN link, for one int: kinds 3 to 5 set the bed,
 * chamber and nozzle targets; kinds 6 to 9 unload, eject, re-read the RFID tag of and load AMS slot
 * [value].
 */
class IntPayload(private val value: Int, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> "SET_HEATER_TEMPERATURE HEATER=heater_bed TARGET=$value"
        4 -> "SET_HEATER_TEMPERATURE HEATER=chamber TARGET=$value"
        5 -> "SET_HEATER_TEMPERATURE HEATER=extruder TARGET=$value"
        6 -> "UNLOAD_FILAMENT SLOT=$value"
        7 -> "EJECT_FILAMENT SLOT=$value"
        8 -> "READ_RFID SLOT=$value"
        else -> "LOAD_FILAMENT SLOT=$value"
    }
}

/** printer/set/filament/load */
val LoadFilamentCommand: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = PrinterApi::loadFilament

/** printer/set/filament/unload */
val UnloadFilamentCommand: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = PrinterApi::unloadFilament

/** printer/set/filament/eject */
val EjectFilamentCommand: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = PrinterApi::ejectFilament

/** printer/set/filament/rfid */
val ReadFilamentRfidCommand: suspend (PrinterApi, FilamentRequest) -> Result<Any?> = PrinterApi::setFilamentRfid

/** printer/set/extruder/temperature */
val NozzleTemperatureCommand: suspend (PrinterApi, ValueRequest) -> Result<Any?> = PrinterApi::setExtruderTemperature

/** printer/set/heaterBed/temperature */
val BedTemperatureCommand: suspend (PrinterApi, ValueRequest) -> Result<Any?> = PrinterApi::setHeaterBedTemperature

/** printer/set/chamber/temperature */
val ChamberTemperatureCommand: suspend (PrinterApi, ValueRequest) -> Result<Any?> = PrinterApi::setChamberTemperature

/**
 * Sends an int setting through the cloud with a fresh request id; the id stays pending for
 * [PrinterRepository.awaitCommandAck] when the call succeeds.
 */
suspend fun PrinterRepository.sendValueRequest(
    printerId: String,
    value: Int,
    call: suspend (PrinterApi, ValueRequest) -> Result<Any?>
): RequestResult {
    val requestId = newRequestId(printerId)
    return sendRequest(ValueRequest(printerId, value, requestId), requestId, call)
}

/**
 * Sends a temperature: over the LAN link as the G-code [buildScript] gives, otherwise through the
 * cloud endpoint [call] (the ValueRequest counterpart of executeWithFallback).
 */
suspend fun PrinterRepository.sendTemperatureCommand(
    printerId: String,
    value: Int,
    call: suspend (PrinterApi, ValueRequest) -> Result<Any?>,
    buildScript: () -> String
): RequestResult = runWithOptionalFallback(
    printerId,
    { RequestResult.fromResponse(sendGcodeScript(printerId, buildScript()) as RpcResponse) },
    { sendValueRequest(printerId, value, call) }
)
