/*
 * These are the parts of the filament-loading screen for a gcode file. Small action classes turn
 * UI callbacks into FilamentViewModel calls, and FilamentSlotContent lays out the plates, the
 * filament matching, the print options and the load-outcome dialogs. Lazy-row contents draw the
 * plate cards and filament chips, and two objects hold the slot-picker and help dialogs. The last
 * classes rerun DeviceScreensKt composables with saved arguments. The FilamentMatchState read from
 * deviceState decides what is shown, and taps go back through the callbacks to the view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/**
 * Turns an AppColors Long into a Compose Color by using it, bit for bit, as Color's raw ULong
 * value; it does no ARGB conversion.
 */
private fun argb(value: Long) = Color(value.toULong())

/** A "#RRGGBB" colour of a slot or spool, or null when there is none. */
private fun slotColor(hex: String?): Color? =
    hex?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }

/**
 * FilamentLoading's first effect (DispatchTask kind 23): hands the printer [file] to the view
 * model, then has it fetch the spool slots its filaments are matched to (l57.h(t47(file)), then
 * l57.h(m47(file.a)) in the first commit's names).
 */
class FilamentScreenStart(private val viewModel: FilamentViewModel, private val file: GcodeFile) : () -> Unit {
    /**
     * The file is selected first, and then its slots are requested by file.fileName, so both
     * intents name the same file in that order.
     */
    override fun invoke() {
        viewModel.onIntent(FilamentIntent.SelectFile(file))
        viewModel.onIntent(FilamentIntent.LoadSlots(file.fileName))
    }
}

/** A material of the plate was tapped: every filament of that type is matched to a spool of it. */
class FilamentMatchAction(private val viewModel: FilamentViewModel, private val file: GcodeFile) : (Any?) -> Unit {
    /**
     * The type comes from PlateCountContent's chips as a trimmed string; any other type throws
     * ClassCastException.
     */
    override fun invoke(type: Any?) {
        viewModel.matchType(type as String)
    }
}

/** Loads the matched slots, showing [label] meanwhile. */
class FilamentLoadAction(private val viewModel: FilamentViewModel, private val label: String, private val file: GcodeFile) : () -> Unit {
    override fun invoke() {
        viewModel.loadFilaments(label)
    }
}

/** The slot picker's choice: (filament index, SpoolInfo). */
class SlotMatchAction(private val viewModel: FilamentViewModel) : (Any?, Any?) -> Unit {
    /**
     * SlotSelectLambda supplies these arguments: the filament's Int index and the SpoolInfo that
     * the picker row cast. Other types throw ClassCastException.
     */
    override fun invoke(index: Any?, spool: Any?) {
        viewModel.matchSlot(index as Int, spool as SpoolInfo)
    }
}

/**
 * The loading outcome's confirm: kind 0 after the slots were loaded (the spool slots are fetched
 * again), kind 1 when there was nothing to load.
 */
class LoadStateAction(private val viewModel: FilamentViewModel, private val kind: Byte) : (Any?) -> Unit {
    /**
     * The argument is ignored. kind alone decides what acknowledge gets, so kind 0 always sends
     * true and kind 1 always sends false, and any other kind throws AssertionError.
     */
    override fun invoke(seen: Any?) {
        when (kind.toInt()) {
            0 -> viewModel.acknowledge(true)
            1 -> viewModel.acknowledge(false)
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}

/** The print button: (bed leveling, time-lapse, cooler, plate) start printing [file]. */
class PrintStartAction(private val viewModel: FilamentViewModel, private val file: GcodeFile) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * The options are cast in the order the print button passes them: bed leveling, then
     * time-lapse, then cooler. A null or non-Boolean value throws.
     */
    override fun invoke(bedLeveling: Any?, timelapse: Any?, cooler: Any?, plate: Any?) {
        viewModel.startPrint(file, bedLeveling as Boolean, timelapse as Boolean, cooler as Boolean)
    }
}

/** Sets a remembered option (DeviceOptions' switches inside FilamentSlotContent). */
class OptionSetter(private val state: MutableState<Boolean>) : (Any?) -> Unit {
    /**
     * Each DeviceOptions switch gets its own setter over one remembered state, so flipping one
     * switch leaves the other two unchanged.
     */
    override fun invoke(enabled: Any?) {
        state.value = enabled as Boolean
    }
}

/**
 * FilamentLoadingContent's body under the top bar: the plates of [file] (PlateCount), the
 * filament matching (DeviceMatchContent), the print options (DeviceOptions, starting from the
 * stored defaults) with the print button, and the loading outcome of [loadingState].
 */
class FilamentSlotContent(
    private val file: GcodeFile, private val colors: AppColors, private val deviceState: State<*>,
    private val onPlateSelected: Function2<Any?, Any?, Unit>, private val onMaterialSelected: Function1<Any?, Unit>,
    private val onLoad: Function0<Unit>, private val onMatch: Function2<Any?, Any?, Unit>, private val loadingState: FilamentLoadState,
    private val onLoaded: Function1<Any?, Unit>, private val onNothingToLoad: Function1<Any?, Unit>,
    private val onPrint: Function4<Any?, Any?, Any?, Any?, Unit>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        // deviceState must hold a FilamentMatchState, or the cast throws. Reading value here makes
        // this body recompose whenever that state changes.
        val state = deviceState.value as FilamentMatchState
        // Remembered with no key, so bed leveling keeps the user's choice even when the stored
        // default changes.
        val bedLeveling = remember { mutableStateOf(state.bedLeveling) }
        // Time-lapse and cooler are keyed on their stored defaults. For example, if
        // state.timelapse turns from false to true, remember rebuilds the state and the switch
        // shows true, dropping any toggle the user made.
        val timelapse = remember(state.timelapse) { mutableStateOf(state.timelapse) }
        val cooler = remember(state.cooler) { mutableStateOf(state.cooler) }
        // The scaffold padding comes before the scroll and the 12 dp inset after it, so the inset
        // scrolls with the content while the bars' space stays fixed.
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            DeviceScreensKt.PlateCount(file, state.plate, deviceState, onPlateSelected, onMaterialSelected, currentComposer, 0)
            DeviceScreensKt.DeviceMatchContent(deviceState, onLoad, onMatch, currentComposer, 0)
            // The spinner is drawn between the matching row and the options only while the slots
            // are being fetched.
            if (state.loadingSlots) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            DeviceScreensKt.DeviceOptions(
                bedLeveling.value, timelapse.value, cooler.value,
                OptionSetter(bedLeveling), OptionSetter(timelapse), OptionSetter(cooler), currentComposer, 0,
            )
            // The click reads the three switch states when it happens, so the latest toggles are
            // sent. The button is disabled while a load is Running or a start is in progress.
            Button(
                onClick = { onPrint.invoke(bedLeveling.value, timelapse.value, cooler.value, state.plate) },
                modifier = Modifier.fillMaxWidth(), enabled = loadingState !is FilamentLoadState.Running && !state.isStarting,
            ) { Text(stringResource(R.string.models_print)) }
        }
        // The dialogs sit outside the Column, so they show over it rather than scrolling with it.
        // Any load state not named here shows no dialog.
        when (loadingState) {
            is FilamentLoadState.Running -> AlertDialog(
                onDismissRequest = {}, confirmButton = {},
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // This dialog has an empty dismiss handler and no button, so it stays
                        // until loadingState changes.
                        CircularProgressIndicator(Modifier.size(24.dp))
                        Text(loadingState.label)
                    }
                },
            )
            // Dismissing and confirming both call onLoaded with true, so the outcome is
            // acknowledged either way.
            FilamentLoadState.Loaded -> AlertDialog(
                onDismissRequest = { onLoaded.invoke(true) },
                confirmButton = { TextButton(onClick = { onLoaded.invoke(true) }) { Text(stringResource(R.string.confirm)) } },
                text = { Text(stringResource(R.string.device_filament_operation_sent)) },
            )
            // NoFilamentsToLoad and Failed both close through onNothingToLoad with false. Only
            // Failed offers a retry: its button calls onLoad again, shows the failing slot label
            // in parentheses, and leaves closing the dialog to the next state.
            FilamentLoadState.NoFilamentsToLoad -> AlertDialog(
                onDismissRequest = { onNothingToLoad.invoke(false) },
                confirmButton = { TextButton(onClick = { onNothingToLoad.invoke(false) }) { Text(stringResource(R.string.confirm)) } },
                text = { Text(stringResource(R.string.device_match_filament)) },
            )
            is FilamentLoadState.Failed -> AlertDialog(
                onDismissRequest = { onNothingToLoad.invoke(false) },
                confirmButton = { TextButton(onClick = { onLoad.invoke() }) { Text(stringResource(R.string.device_load)) } },
                dismissButton = { TextButton(onClick = { onNothingToLoad.invoke(false) }) { Text(stringResource(R.string.cancel)) } },
                text = { Text("${stringResource(R.string.device_filament_operation_failed)} (${loadingState.slotLabel})") },
            )
            else -> {}
        }
    }
}

/**
 * PlateCount's row (a LazyRow): one card per plate of [plates], the [selected] plate outlined; a
 * tap selects the plate ([onPlateSelected] with its index and detail), a tap on one of its
 * materials matches that type ([onMaterialSelected]).
 */
class PlateCountContent(
    private val plates: List<*>, private val selected: GcodeFilePlate?, private val file: GcodeFile,
    private val onPlateSelected: Function2<Any?, Any?, Unit>, private val state: FilamentMatchState?, private val colors: AppColors,
    private val onMaterialSelected: Function1<Any?, Unit>,
) : (LazyListScope) -> Unit {
    /**
     * Items are keyed by position. The selected plate is found by equality with selected, so when
     * selected is null no card gets the thick accent border.
     */
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(plates) { _, item ->
            val plate = item as GcodeFilePlate
            val isSelected = plate == selected
            Column(
                Modifier.padding(vertical = 4.dp)
                    .border(if (isSelected) 2.dp else 1.dp, argb(if (isSelected) colors.accent else colors.textSecondary), RoundedCornerShape(8.dp))
                    .clickable { onPlateSelected.invoke(plate.plateIndex, plate.detail) }
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A plate with an empty name shows its plateIndex instead.
                Text(plate.name.ifEmpty { plate.plateIndex }, color = argb(colors.text))
                // The type field may list several materials: it is split on commas and semicolons,
                // trimmed, and stripped of blanks and duplicates. For example, "PLA; PETG,,PLA"
                // gives the chips PLA and PETG.
                for (type in plate.type.split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }.distinct()) {
                    Text(
                        type, color = argb(colors.text), fontSize = 12.sp,
                        modifier = Modifier.background(argb(colors.background), RoundedCornerShape(4.dp))
                            .clickable { onMaterialSelected.invoke(type) }.padding(6.dp, 2.dp),
                    )
                }
            }
        }
    }
}

/**
 * DeviceMatchContent's row (a LazyRow): one chip per filament of the plate with the slot it is
 * mapped to; a tap opens the slot picker for it ([selection] := filament index to slot), and a
 * last chip loads the matched slots ([onLoad]).
 */
class ItemListLambda(
    private val filaments: List<*>, private val state: FilamentMatchState, private val onLoad: Function0<Unit>,
    private val selection: MutableState<Any?>, private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The index stored with the slot in selection is the filament's position in filaments.
        scope.itemsIndexed(filaments) { index, item ->
            val slot = item as FilamentSlot
            val colors = ExtendedColorsLocal.colors.current
            // The border uses the accent colour when the filament is assigned a slot whose type
            // does not match, and the secondary text colour otherwise.
            Column(
                Modifier.border(1.dp, argb(if (slot.assigned && !slot.typeMatched) colors.accent else colors.textSecondary), RoundedCornerShape(8.dp))
                    .clickable { selection.value = kotlin.Pair(index, slot) }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A slot colour that is missing, or is not six hex digits after an optional #,
                // falls back to the background colour; "#FFF" is one such case.
                Box(Modifier.size(16.dp).background(slotColor(slot.color) ?: argb(colors.background), CircleShape))
                Text(slot.type ?: "", color = argb(colors.text), fontSize = 12.sp)
                // An empty slot label is shown as "-".
                Text(slot.slotLabel.ifEmpty { "-" }, color = argb(colors.textSecondary), fontSize = 12.sp)
            }
        }
        // The load button comes after all the chips and is enabled only when at least one filament
        // is assigned. With no filaments it stays disabled.
        scope.item {
            TextButton(onClick = { onLoad.invoke() }, enabled = filaments.any { (it as FilamentSlot).assigned }) {
                Text(stringResource(R.string.device_load))
            }
        }
    }
}

/** The slot picker's choice for filament [index]: the picked spool goes to [onMatch] (index, spool). */
class SlotSelectLambda(
    private val index: Int, private val filaments: List<*>, private val onMatch: Function2<Any?, Any?, Unit>, private val kind: Byte,
) : (Any?) -> Unit {
    /**
     * Passes the index fixed at construction together with the chosen spool, so the picker needs
     * no index of its own.
     */
    override fun invoke(spool: Any?) {
        onMatch.invoke(index, spool)
    }
}

/** DeviceMatchContent's slot picker: the printer's spool slots ([options]) for the filament [slot]. */
object SlotDialogs {
    @JvmStatic
    fun SlotPickerDialog(slot: FilamentSlot, options: List<*>, onSelected: Function1<Any?, Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
                title = { Text("${stringResource(R.string.device_match_filament)}: ${slot.type ?: ""}") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (option in options) {
                            val spool = option as SpoolInfo
                            // Tapping a row reports the spool and then dismisses, so the picker
                            // closes after one choice; Cancel only dismisses.
                            Row(
                                Modifier.fillMaxWidth().clickable { onSelected.invoke(spool); onDismiss.invoke() }.padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                Box(Modifier.size(16.dp).background(slotColor(spool.colorHex) ?: argb(colors.background), CircleShape))
                                Text(spool.getSlotLabel(), color = argb(colors.text))
                                // Vendor and type are joined by a space with nulls dropped; if
                                // both are null, the text is empty.
                                Text(listOfNotNull(spool.vendor, spool.type).joinToString(" "), color = argb(colors.textSecondary))
                                // A spool is marked as selected when its slot label string equals
                                // the filament's current slot label.
                                if (spool.getSlotLabel() == slot.slotLabel) Text(stringResource(R.string.device_selected), color = argb(colors.accent))
                            }
                        }
                    }
                },
            )
        }
}

/** DeviceMatchContent's help behind the question mark. */
object HelpDialogs {
    @JvmStatic
    fun MatchHelpDialog(onDismiss: Function0<Unit>, composer: Composer, changed: Int) = runComposable(composer) {
        // Dismissing and confirming both just run onDismiss; the dialog keeps no state of its own.
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.confirm)) } },
            title = { Text(stringResource(R.string.device_match_filament)) },
            text = { Text(stringResource(R.string.device_match_filament_help)) },
        )
    }
}

/** Restarts DeviceScreensKt.FilamentLoadingContent with its arguments. */
class FilamentLoadingLambda(
    private val file: GcodeFile, private val deviceState: State<*>, private val loadingState: FilamentLoadState,
    private val onBack: Function0<*>, private val onPlateSelected: Function2<*, *, *>, private val onMaterialSelected: Function1<*, *>,
    private val onLoad: Function0<*>, private val onMatch: Function2<*, *, *>, private val onLoaded: Function1<*, *>,
    private val onNothingToLoad: Function1<*, *>, private val onPrint: Function4<*, *, *, *, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the saved flags so the rerun composes rather than skips. The eleven
        // arguments are the references taken at construction.
        DeviceScreensKt.FilamentLoadingContent(
            file, deviceState, loadingState, onBack, onPlateSelected, onMaterialSelected, onLoad, onMatch, onLoaded,
            onNothingToLoad, onPrint, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restarts DeviceScreensKt.FilamentLoading (SwitchingComposeLambda kind 6) with the view model it resolved. */
class FilamentLoadingRestart(private val file: GcodeFile, private val onBack: Function0<*>, private val viewModel: FilamentViewModel) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the force bit is passed, with none of the first call's per-parameter flags, so
        // every argument is compared afresh. The view model is the instance this restart was built
        // with and is not looked up again.
        DeviceScreensKt.FilamentLoading(file, onBack, viewModel, composer, updateChangedFlags(1))
    }
}

/** Restarts DeviceScreensKt.DeviceMatchContent (SwitchingComposeLambda kind 5). */
class DeviceMatchRestart(private val state: State<*>, private val onLoad: Function0<*>, private val onMatch: Function2<*, *, *>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in FilamentLoadingRestart, only the force bit is passed, and the first call's changed
        // value is not kept.
        DeviceScreensKt.DeviceMatchContent(state, onLoad, onMatch, composer, updateChangedFlags(1))
    }
}

/** Restarts DeviceScreensKt.PlateCount (kind 10). */
class PlateCountLambda(
    private val file: GcodeFile, private val plate: GcodeFilePlate?, private val state: State<*>, private val onPlateSelected: Function2<*, *, *>,
    private val onMaterialSelected: Function1<*, *>, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DeviceScreensKt.PlateCount(file, plate, state, onPlateSelected, onMaterialSelected, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts DeviceScreensKt.DeviceOptions. */
class DeviceOptionsLambda(
    private val bedLeveling: Boolean, private val timelapse: Boolean, private val cooler: Boolean,
    private val onBedLeveling: Function1<*, *>, private val onTimelapse: Function1<*, *>, private val onCooler: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The three Booleans are the values from the first call, so a rerun from here shows those
        // values rather than any later switch state.
        DeviceScreensKt.DeviceOptions(bedLeveling, timelapse, cooler, onBedLeveling, onTimelapse, onCooler, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts DeviceScreensKt.OptionRow (kind 1). */
class OptionRowLambda(
    private val labelRes: Int, private val checked: Boolean, private val onCheckedChange: Function1<*, *>, private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DeviceScreensKt.OptionRow(labelRes, checked, onCheckedChange, composer, updateChangedFlags(changed or 1))
    }
}
