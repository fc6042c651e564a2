package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chosen printer's material units and the job's slot choices that ActionRunner kind 7 turns into
 * the job's material mapping: [slots] holds each choice (the slot [MaterialSlot.index] of the
 * printer's units and the material code text for it, "Ext" for the external spool), [extruders]
 * the printer's units, four slots each.
 */
class PrintMaterialState(@JvmField val slots: List<MaterialSlot>, @JvmField val extruders: List<Extruder>)

/** One slot choice of the job: slot [index] of the printer's units gets [material]. */
data class MaterialSlot(@JvmField val index: Int, @JvmField val material: String)

/** One material unit of the printer; a unit typed "Ext" is the external spool holder. */
data class Extruder(@JvmField val type: String) {
    fun typeName(): String = type
}

/** Holds the [PrintMaterialState] of the job being prepared; nothing in the build fills it yet (the print screen is pending). */
class PrintMaterialStore {
    @JvmField val printerState = MutableStateFlow(PrintMaterialState(emptyList(), emptyList()))
}

/** ActionRunner kind 7: the print [job] to send. */
data class SendPrintParams(@JvmField val job: PrintRequest)

/** Switches the main screen to [tab] (after a print job is sent, to the devices tab). */
data class SwitchTabEvent(@JvmField val tab: TopLevelRoute) : UiEvent

/**
 * The material codes of the mapping. The slot choices carry the code as text; a text that is no
 * number maps to -1, the mapping's "no material".
 */
object MaterialCodes {
    @JvmStatic
    fun codeOf(material: String): Int = material.trim().toIntOrNull() ?: -1
}
