package unnamed

import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * The printer objects PrinterLinkManager.subscribeObjects asks `printer.objects.subscribe` for
 * (all fields of each): the ones PrinterStatusMerger reads into a printer's DeviceData (the case
 * light's and the cooler's output pins and the settings' save_variables among them), plus
 * the heaters and fans that SetTemperatureCommand / SetCoolingFanSpeedRef address by name.
 */
val subscribeObjectsParams: JsonObject = JsonObject(
    mapOf(
        "objects" to JsonObject(
            listOf(
                "print_stats", "virtual_sdcard", "toolhead", "extruder", "heater_bed",
                "heater_generic chamber", "fan_generic cooling_fan", "fan_generic auxiliary_cooling_fan",
                "fan_generic chamber_circulation_fan", "output_pin caselight", "output_pin cooler", "save_variables",
            ).associateWith { JsonNull }
        )
    )
)

/**
 * The entries of a `server.extensions.request {method: get_all_error_list}` reply: the first array
 * member of the [result] object (each entry kept as the JSON it came as), or null when the reply
 * holds no array. [json] is the repository's Json, kept for callers that decode the entries.
 */
@Suppress("UNUSED_PARAMETER")
fun parseErrorList(json: Json, result: JsonObject): List<JsonElement>? =
    result.values.firstOrNull { it is JsonArray }?.let { (it as JsonArray).toList() }

// The coroutine bodies PrinterLinkManager starts in its init block. Each hands the values of one
// stream to PrinterEventContinuation with the state that handles that stream.

/** Connection state changes of the WebSocket client, as link events: connected means active. */
suspend fun PrinterLinkManager.observeConnectionState() {
    client.connectionState.collect { state ->
        val host = target ?: return@collect
        reconnecting = state == ConnectionState.RECONNECTING
        when (state) {
            ConnectionState.CONNECTED -> PrinterEventContinuation(this, 0).emit(ForceActiveEvent(host.serialNumber))
            ConnectionState.FAILED -> PrinterEventContinuation(this, 0).emit(OfflineEvent(host.serialNumber))
            else -> Unit
        }
    }
}

/** Every message from the printer that answers no request goes to the repository (state 4). */
suspend fun PrinterLinkManager.observeClient() {
    client.notifications.collect(PrinterEventContinuation(this, 4))
}

/** Klippy coming back ready refreshes the subscription and the error list (state 2). */
suspend fun PrinterLinkManager.observePrinterState() {
    repository.klippyReadyChannel.map { }.collect(PrinterEventContinuation(this, 2))
}

/** Klippy going away starts the retry job for the current target (state 1). */
suspend fun PrinterLinkManager.observeSettingsChanges() {
    repository.klippyDisconnectedChannel.map { }.collect(PrinterEventContinuation(this, 1))
}

/** Every notification proves the link alive: an active report for the printer it came from (state 0). */
suspend fun PrinterLinkManager.observeSubscriptions() {
    client.notifications.map { ActiveReportEvent(it.id) }.collect(PrinterEventContinuation(this, 0))
}

/** The session gate (a target wanted and the network up) starts and stops the link (default state). */
suspend fun PrinterLinkManager.observePendingState() {
    val session = context.create(scope, connectedState, false)
    session.map { open -> LinkSessionState(open, connectedState.value) }.collect(PrinterEventContinuation(this, 5))
}

/** Network availability: coming online resets the tracker, going offline reports the target offline (state 3). */
suspend fun PrinterLinkManager.observeNetworkState() {
    settings.available.collect(PrinterEventContinuation(this, 3))
}
