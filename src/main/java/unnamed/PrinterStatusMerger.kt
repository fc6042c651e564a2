/*
 * Merges one status report of printer objects into a new DeviceData built from the previous one.
 * Each field takes the report's value when it is present and parses, and keeps the base value
 * otherwise. The helpers below read a field's primitive content, parse it as a number or a strict
 * boolean, or turn a fan speed into a percentage. Fields the report never carries, such as plate
 * index, filament loading and slicing state, are copied from the base, and the status is always
 * set to ONLINE.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads Klipper printer objects, as the LAN link reports them (the objects of
 * subscribeObjectsParams), into a printer's DeviceData. A report only carries the fields that
 * changed, so every field missing from it keeps its previous value.
 */
object PrinterStatusMerger {
    /**
     * Example: with base data and status {"extruder":{"temperature":210.4}} only extruderTemp
     * changes, to 210.4. A null eventTime keeps the base's event time.
     */
    fun merge(base: DeviceData, status: JsonObject, eventTime: Double?): DeviceData {
        val printStats = status["print_stats"] as? JsonObject
        // The layer counts sit inside print_stats' info object, so both must be present for them
        // to change.
        val info = printStats?.get("info") as? JsonObject
        val sdcard = status["virtual_sdcard"] as? JsonObject
        val toolhead = status["toolhead"] as? JsonObject
        val extruder = status["extruder"] as? JsonObject
        val bed = status["heater_bed"] as? JsonObject
        // Keys with a space name a configured section, the object type followed by the section's
        // own name.
        val chamber = status["heater_generic chamber"] as? JsonObject
        val coolingFan = status["fan_generic cooling_fan"] as? JsonObject
        val auxiliaryFan = status["fan_generic auxiliary_cooling_fan"] as? JsonObject
        val chamberFan = status["fan_generic chamber_circulation_fan"] as? JsonObject
        val caseLight = status["output_pin caselight"] as? JsonObject
        val cooler = status["output_pin cooler"] as? JsonObject
        // The AMS and AI detection settings, which the printer keeps as save_variables.
        val settings = (status["save_variables"] as? JsonObject)?.get("variables") as? JsonObject
        // Arguments are positional, so their order must match DeviceData's constructor exactly.
        return DeviceData(
            base.sn,
            printStats.text("filename") ?: base.fileName,
            base.plateIndex,
            printStats.text("state") ?: base.state,
            info.text("total_layer") ?: base.totalLayer,
            info.text("current_layer") ?: base.currentLayer,
            printStats.text("message") ?: base.message,
            toolhead.text("homed_axes") ?: base.homedAxes,
            eventTime ?: base.eventTime,
            printStats.number("total_duration") ?: base.totalDuration,
            printStats.number("print_duration") ?: base.printDuration,
            printStats.number("filament_used") ?: base.filamentUsed,
            sdcard.number("progress") ?: base.progress,
            extruder.number("temperature") ?: base.extruderTemp,
            extruder.number("target") ?: base.extruderTarget,
            bed.number("temperature") ?: base.bedTemp,
            bed.number("target") ?: base.bedTarget,
            chamber.number("temperature") ?: base.chamberTemp,
            chamber.number("target") ?: base.chamberTarget,
            coolingFan.percent() ?: base.coolingFanSpeed,
            chamberFan.percent() ?: base.chamberFanSpeed,
            auxiliaryFan.percent() ?: base.auxiliaryFanSpeed,
            caseLight.number("value")?.let { it > 0.0 } ?: base.caseLightOn,
            cooler.number("value")?.let { it > 0.0 } ?: base.coolerOn,
            settings.flag("noodle_detection") ?: base.noodleDetection,
            settings.text("noodle_sensitivity_level") ?: base.noodleSensitivityLevel,
            settings.flag("pre_print_model_check") ?: base.prePrintModelCheck,
            settings.flag("auto_reload_detect") ?: base.autoReloadDetect,
            settings.flag("auto_read_rfid") ?: base.autoReadRFID,
            settings.flag("auto_init_detect") ?: base.autoInitDetect,
            base.isFilamentLoadingUnloading,
            base.filamentRevision,
            base.sliceProgress,
            base.sliceTaskUid,
            base.printStatsUid,
            base.remoteWorkState,
            DeviceStatus.ONLINE,
        )
    }

    /**
     * A JSON null is itself a JsonPrimitive, hence the takeIf. Objects and arrays fail the cast
     * and give null.
     */
    private fun JsonObject?.text(name: String): String? =
        (this?.get(name) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    /**
     * Text that is not a number, such as "n/a", gives null, so the base value is kept.
     */
    private fun JsonObject?.number(name: String): Double? = text(name)?.toDoubleOrNull()

    /**
     * Only exactly "true" or "false" parse, so "1" or "True" keep the base value.
     */
    private fun JsonObject?.flag(name: String): Boolean? = text(name)?.toBooleanStrictOrNull()

    /** A fan's `speed` (0 to 1) as a percentage. */
    private fun JsonObject?.percent(): Int? = number("speed")?.let { (it * 100).roundToInt() }
}
