package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Applies what the cloud sends on the app's own MQTT topic `u/<clientId>` (the activator's
 * [LicenseEvent.UserMessage] events; PreferencesStore starts it) to the printer [repository]. A
 * message is a SocketMessage {id, type, payload} whose id names the printer:
 * - `rpc-response`: the answer to a command sent through the cloud, decoded as
 *   ConfigurableWrapper.parseEvent does (an object with a non-empty id; a missing or JSON-null
 *   error is success, a JSON-null result is null) and handed to the command's waiters;
 * - `state`: the printer's objects ({eventtime, status}, the shape the LAN link's
 *   notify_status_update carries), merged into the printer's DeviceData.
 * Text that is not such a message, and the other types, change nothing here.
 */
class CloudMessageRouter(private val activator: LicenseActivator, private val repository: PrinterRepository) {
    suspend fun run(): Nothing = activator.eventFlow.collect { event ->
        if (event is LicenseEvent.UserMessage) apply(event.payload)
    }

    private suspend fun apply(text: String) {
        val message = runCatching { repository.json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return
        val printerId = message.text("id") ?: return
        val payload = message["payload"] as? JsonObject ?: return
        when (message.text("type")) {
            "rpc-response" -> {
                val requestId = payload.text("id") ?: ""
                if (requestId.isEmpty()) return
                val error = payload["error"]
                val result = payload["result"]?.takeIf { it !is JsonNull }
                repository.onCommandResponse(RpcResponse(requestId, error == null || error is JsonNull, result))
            }
            "state" -> {
                val status = payload["status"] as? JsonObject ?: return
                val eventTime = payload.text("eventtime")?.toDoubleOrNull()
                repository.updateStatus(status, eventTime, printerId, false)
            }
        }
    }

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
}
