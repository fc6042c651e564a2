/*
 * Each class keeps the arguments of one PrintScreenKt composable call and, when the Compose
 * runtime invokes it with a Composer, calls that composable again with them. The Int the runtime
 * passes is ignored. Instead, every class passes its stored changed with bit 0 set through
 * updateChangedFlags, so a stored 6 goes in as 7 before adjustment. Callbacks are held as untyped
 * Function types and composable content as Any, and they go back in the order of the target's
 * parameters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

/*
 * The restart blocks of PrintScreenKt's composables: each runs its function again with the
 * arguments it was called with (printSettingsScreen's is ComposeLambda3 kind 14).
 */

/** printSettingsContent; kind 0 is the early return of an empty filament list, 1 the normal end. */
class ScreenRecomposer(
    private val state: PrintSettingsState, private val filamentMatchState: ModelState, private val printSettings: PrintSettings,
    private val printers: List<*>, private val hotbedState: State<*>, private val selectedPrinterId: String?, private val onBack: Function0<*>,
    private val onRefresh: Function0<*>, private val onPrinterSelected: Function1<*, *>, private val onFilamentMapped: Function2<*, *, *>,
    private val onHotbedSelected: Function1<*, *>, private val onAdvancedOptionChanged: Function2<*, *, *>, private val onTimeLapseChanged: Function1<*, *>,
    private val onSilentPrintChanged: Function1<*, *>, private val onMaterialSelected: Function1<*, *>, private val onStartPrint: Function1<*, *>,
    private val onPrintModeChanged: Function1<*, *>, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * All seventeen captured values go back in constructor order, followed by the composer and the
     * adjusted flags.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        PrintScreenKt.printSettingsContent(
            state, filamentMatchState, printSettings, printers, hotbedState, selectedPrinterId, onBack, onRefresh, onPrinterSelected,
            onFilamentMapped, onHotbedSelected, onAdvancedOptionChanged, onTimeLapseChanged, onSilentPrintChanged, onMaterialSelected,
            onStartPrint, onPrintModeChanged, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** filamentMatchSection (UiContentLambda's default case body). */
class FilamentMatchSectionRestart(
    private val state: ModelState, private val onFilamentSelected: Function2<*, *, *>, private val onAction: Function0<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The callbacks stay untyped, and filamentMatchSection gets them back in the order state,
     * onFilamentSelected, onAction.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        PrintScreenKt.filamentMatchSection(state, onFilamentSelected, onAction, composer, updateChangedFlags(changed or 1))
    }
}

/** sectionWithHelp (UiContentLambda kind 28's body). */
class SectionWithHelpRestart(
    private val title: String, private val onHelp: Function0<*>?, private val content: Any, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // content is stored as Any and cast back to ComposableLambdaImpl at each restart, so any
        // other object throws ClassCastException here rather than when the class is built; onHelp
        // may stay null.
        PrintScreenKt.sectionWithHelp(title, onHelp, content as ComposableLambdaImpl, composer, updateChangedFlags(changed or 1))
    }
}

/** printOptionsSection. */
class PrintOptionsRestart(
    private val timeLapse: Boolean, private val silentPrint: Boolean, private val first: Boolean, private val second: Boolean,
    private val onTimeLapseChanged: Function1<*, *>, private val onSilentPrintChanged: Function1<*, *>, private val onAdvancedOptionChanged: Function2<*, *, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The two unnamed Booleans go back by position, first before second, after timeLapse and
        // silentPrint.
        PrintScreenKt.printOptionsSection(
            timeLapse, silentPrint, first, second, onTimeLapseChanged, onSilentPrintChanged, onAdvancedOptionChanged, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** printMaterialList (SwitchingComposeLambda kind 0's body). */
class PrintMaterialListRestart(
    private val stats: MaterialStats, private val list: List<*>, private val onSelect: Function1<*, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // stats, list and onSelect are the same references as in the first call, so the restart
        // sees their contents as they are now.
        PrintScreenKt.printMaterialList(stats, list, onSelect, composer, updateChangedFlags(changed or 1))
    }
}

/** printConfirmation. */
class ConfirmationRecomposer(
    private val filamentMatchState: ModelState, private val printers: List<*>, private val hotbedState: State<*>, private val printer: PrinterInfo?,
    private val printMode: PrintModeOption?, private val onHotbedSelected: Function1<*, *>, private val onPrintModeChanged: Function1<*, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // printer and printMode may be null and pass through as null.
        PrintScreenKt.printConfirmation(filamentMatchState, printers, hotbedState, printer, printMode, onHotbedSelected, onPrintModeChanged, composer, updateChangedFlags(changed or 1))
    }
}

/** titledCard. */
class TitledCardRecomposer(
    private val modifier: androidx.compose.ui.Modifier, private val title: String, private val onClick: Function0<*>, private val icon: Any,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // icon is cast back to ComposableLambdaImpl just as sectionWithHelp's content is.
        PrintScreenKt.titledCard(modifier, title, onClick, icon as ComposableLambdaImpl, composer, updateChangedFlags(changed or 1))
    }
}

/** printStatsRow (ComposeLambda kind 28's body). */
class PrintStatsRowRestart(private val stats: MaterialStats, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the stats and flags are kept, since printStatsRow takes nothing else.
        PrintScreenKt.printStatsRow(stats, composer, updateChangedFlags(changed or 1))
    }
}

/** statRow. */
class StatRowRecomposer(private val iconRes: Int, private val label: String, private val value: String, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The icon resource id, the label and the value text go back unchanged.
        PrintScreenKt.statRow(iconRes, label, value, composer, updateChangedFlags(changed or 1))
    }
}
