package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * The AMS slots in a printer's answer: every object element of the array members of [result]
 * decoded as a SpoolInfo (elements that do not decode are skipped); null when the answer holds no
 * array.
 */
fun parseFilamentSlots(json: Json, result: JsonObject): List<SpoolInfo>? {
    val arrays = result.values.filterIsInstance<JsonArray>()
    if (arrays.isEmpty()) return null
    @Suppress("UNCHECKED_CAST")
    val serializer = SpoolInfoSerializer.INSTANCE as kotlinx.serialization.KSerializer<SpoolInfo>
    return arrays.flatMap { array ->
        array.filterIsInstance<JsonObject>().mapNotNull { runCatching { json.decodeFromJsonElement(serializer, it) }.getOrNull() }
    }
}
