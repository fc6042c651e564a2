package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * The multi-colour unit of a printer status (wire StatusData.Status.MultiColorController.Box), as
 * the first commit's BoxSerializer reads and writes it: its boxes, the last loaded slot, its identity
 * and its warnings (whose shape no file shows, so they stay JSON).
 */
class Box {
    @JvmField var boxes: List<BoxInfo>? = null
    @JvmField var lastLoadSlot: String? = null
    @JvmField var identity: String? = null
    @JvmField var boxWarningInfo: List<JsonElement>? = null

    companion object {
        /** Element serializers BoxSerializer reads by index: the lists boxes (0) and box_warning_info (3). */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BoxInfoSerializer.INSTANCE as KSerializer<BoxInfo>) },
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JsonElement.serializer()) },
        )
    }
}

/**
 * One box of the multi-colour unit (wire StatusData.Status.MultiColorController.BoxInfo), as the
 * first commit's BoxInfoSerializer reads and writes it: humidity and temperatures, heater and
 * drying state, which boxes and filaments are inserted, and its filament info (JSON, its shape
 * being in no file).
 */
class BoxInfo {
    @JvmField var box: Int? = null
    @JvmField var aht20Humidity: Double? = null
    @JvmField var aht20Temp: Double? = null
    @JvmField var boxTargetTemp: Double? = null
    @JvmField var boxHeaterStatus: Int? = null
    @JvmField var ntc0: Double? = null
    @JvmField var ntc1: Double? = null
    @JvmField var wrappingDetect: Int? = null
    @JvmField var errorStatus: Int? = null
    @JvmField var boxInserted0: Int? = null
    @JvmField var boxInserted1: Int? = null
    @JvmField var boxInserted2: Int? = null
    @JvmField var boxInserted3: Int? = null
    @JvmField var filamentInserted0: Int? = null
    @JvmField var filamentInserted1: Int? = null
    @JvmField var filamentInserted2: Int? = null
    @JvmField var filamentInserted3: Int? = null
    @JvmField var isOnline: Int? = null
    @JvmField var dryState: Int? = null
    @JvmField var endTime: Int? = null
    @JvmField var filamentInfo: List<JsonElement>? = null

    companion object {
        /** Element serializers BoxInfoSerializer reads by index: only filament_info (20) needs one. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(21).also {
            it[20] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(JsonElement.serializer()) }
        }
    }
}
