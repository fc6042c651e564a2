@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The kind chooser of a new work order (the list page's "submit work order"): the first commit's
 * FeedbackOptions.FeedbackScreen. Ours, as the first commit has no key for it.
 */
data object WorkOrderKindNavKey : NavKey

/**
 * The first step of a printer work order (the kind chooser's printer): region,
 * serial number and printer model. The first commit has the step's body (FeedbackWorkOrderContent)
 * but neither its key nor its host, so the key is ours.
 */
data object WorkOrderCreateNavKey : NavKey

/**
 * The serial-number choice of the first step (FeedbackFormContent mode 2: the account's printers,
 * the current [sn] checked, and "input sn"); it answers under work_order_sn_selection
 * (ResultEventMapper kind 1 for a bound printer's, kind 3 for a typed one). Ours, as the first
 * commit has no key for it.
 */
data class WorkOrderSnNavKey(@JvmField val sn: String) : NavKey

/**
 * The third step of a printer work order: [draft] is what the first two steps filled in, [files]
 * the pictures and videos picked on the second (as Uri strings), [filaments] the filament brands
 * loaded for it (WorkOrderSyncLambda kind 5's AttachmentsPickedEvent). Ours, as the first commit
 * has no key for it (its step 2 hands over through the entry's content callback).
 */
data class WorkOrderStep3NavKey(@JvmField val draft: CreateWorkOrderBody, @JvmField val files: List<String>,
                                @JvmField val filaments: List<Filament>) : NavKey

/**
 * The hosts of the kind chooser and the three steps. Step 1 draws the first commit's FeedbackWorkOrderContent; its Next
 * runs ModelEventD (the serial number checked against the model, then the kind's problem types
 * loaded), whose AttachmentListEvent goes through the first commit's RecordForwarder to the
 * question-detail page (QuestionDetailNavKey, step 2), the first commit's
 * CanvasBarrierUtils.FeedbackEntryScreen. A printer work order goes on to step 3, any other kind is
 * opened from step 2. Step 3 is written from FeedbackContent kind 0, which stays pending (the same fields, labels and
 * order; its printer-log field opens the add-log page and reads its add_log_result_event). The
 * submit runs WorkOrderSyncLambda kind 4; once the work order is open
 * the flow closes onto the work-order list.
 */
object WorkOrderCreateScreens {
    private val json = Json { ignoreUnknownKeys = true }

    /** A state holder of a @Serializable value that survives the entry leaving the composition. */
    private fun <T> jsonSaver(serializer: KSerializer<T>) = Saver<MutableState<T?>, String>(
        save = { state -> state.value?.let { json.encodeToString(serializer, it) } ?: "" },
        restore = { text -> mutableStateOf(if (text.isEmpty()) null else json.decodeFromString(serializer, text)) },
    )

    @Composable
    private fun Bar(title: String, onBack: () -> Unit) =
        TitleBar.draw(title, { onBack() }, 0L, null, null, null, currentComposer, 0, 124)

    /** Leaves the flow once the work order is open: back to the list it was opened from, else out of the flow. */
    /** Back to the list, then the created page (WorkOrderCreatedNavKey) with the log notice when a log went with it. */
    private fun close(navigator: BackStackNavigator, logAttached: Boolean) {
        if (!navigator.popTo(FeedbackNavKey.INSTANCE, false)) {
            navigator.popTo(WorkOrderKindNavKey, true)
        }
        navigator.navigateTo(WorkOrderCreatedNavKey(logAttached))
    }

    @Composable
    private fun LoadingOver(loading: Boolean) {
        if (loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /**
     * The kind chooser (WorkOrderKindNavKey): FeedbackOptions.FeedbackScreen. A printer work order
     * goes on to step 1 (the screen's content callback), any other kind's problem types through the
     * first commit's RecordForwarder to the question-detail page (step 2).
     */
    @Composable
    fun Kind(navigator: BackStackNavigator) {
        val toStep1 = remember(navigator) {
            val next: suspend (Any?, Any?) -> Unit = { _, _ -> navigator.navigateTo(WorkOrderCreateNavKey) }
            next
        }
        val back = remember(navigator) { { navigator.navigateToCurrent() } }
        @Suppress("UNCHECKED_CAST")
        FeedbackOptions.FeedbackScreen(toStep1 as Function3<Any?, Any?, Any?, Any?>, remember(navigator) { RecordForwarder(navigator) }, back, null, currentComposer, 0)
    }

    /** Step 1 (WorkOrderCreateNavKey). */
    @Composable
    fun Step1(navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        val state by viewModel.uiState.collectAsState()
        val printers by viewModel.draftState.collectAsState()
        var areas by remember { mutableStateOf<List<AreaProperty>>(emptyList()) }
        var models by remember { mutableStateOf<List<ModelProperty>>(emptyList()) }
        LaunchedEffect(viewModel) {
            // The account's printers to take a serial number from (PrinterRepository's list, loaded
            // here when no other page has yet), in the view model's scope: the serial-number page,
            // opened before the list has come, leaves step 1 but not this load.
            viewModel.viewModelScope.launch { viewModel.userState.refreshFilaments(false) }
            areas = viewModel.repository.areas().orEmpty()
            models = viewModel.repository.models().orEmpty()
        }
        // The problem types loaded: the first commit's forwarder opens the question-detail page.
        LaunchedEffect(viewModel, navigator) {
            val forward = RecordForwarder(navigator)
            viewModel.eventFlow.collect { event ->
                if (event is AttachmentListEvent) {
                    forward.invoke(event.orderId, event.title, event.ownerId, event.ownerName, event.records, event.printers, event.models)
                }
            }
        }
        val region = rememberSaveable(saver = jsonSaver(AreaProperty.serializer())) { mutableStateOf<AreaProperty?>(null) }
        val model = rememberSaveable(saver = jsonSaver(ModelProperty.serializer())) { mutableStateOf<ModelProperty?>(null) }
        val printer = rememberSaveable(saver = jsonSaver(PrinterInfo.serializer())) { mutableStateOf<PrinterInfo?>(null) }
        val hasSerial = rememberSaveable { mutableStateOf(false) }
        val serial = rememberSaveable { mutableStateOf("") }
        val showRegions = remember { mutableStateOf(false) }
        val showModels = remember { mutableStateOf(false) }
        // The serial-number page's answer: a bound printer's number takes that printer, a typed one none.
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        LaunchedEffect(bus, bus.channelMap[SN_SELECTION_RESULT]) {
            bus.observe(SN_SELECTION_RESULT).collect { result ->
                val selection = result as WorkOrderSnSelection
                serial.value = selection.sn
                printer.value = if (selection.flag) printers.firstOrNull { it.deviceId == selection.sn } else null
            }
        }
        val onNext = remember(viewModel) {
            { area: Any?, property: Any?, sn: Any?, withSerial: Any? ->
                val chosen = printer.value
                // A bound printer's own serial number needs no check; its model is the printers'
                // model of the same name, when the list has one. Back from the serial-number page
                // the list loads again, so a Next before it has is answered from the server's list.
                viewModel.viewModelScope.launch {
                    val modelId = (property as ModelProperty?)?.id ?: models.ifEmpty { viewModel.repository.models().orEmpty() }.firstOrNull { it.name == chosen?.modelName }?.id
                    val check = withSerial == true && chosen == null
                    viewModel.handleEvent(ModelEventD(FeedbackType.PRINTER.key, (area as AreaProperty?)?.code, modelId, sn as String, check))
                }
            }
        }
        val colors = ExtendedColorsLocal.colors.current
        Box(Modifier.fillMaxSize()) {
            Scaffold(topBar = { Bar(stringResource(R.string.feedback_new_work_order)) { navigator.navigateToCurrent() } }) { padding ->
                FeedbackWorkOrderContent(
                    colors, areas, region, models, model, hasSerial, printer, serial, onNext, false, showRegions, printers,
                    { picked: Any? ->
                        printer.value = picked as PrinterInfo
                        serial.value = picked.deviceId
                    },
                    { navigator.navigateTo(WorkOrderSnNavKey(serial.value)) }, showModels,
                ).invoke(padding, currentComposer, 0)
            }
            LoadingOver(state.loading)
        }
    }

    /** The result key of the serial-number page (ResultEventMapper kinds 1 and 3). */
    const val SN_SELECTION_RESULT = "work_order_sn_selection"

    /**
     * The serial-number page (WorkOrderSnNavKey): the first commit's FeedbackFormContent mode 2 under
     * the bar. A printer of the list answers with its serial number (ResultEventMapper kind 1), "input
     * sn" asks for one and answers with it (kind 3); either goes back. The list's "add device" opens
     * the Devices tab, where printers are bound.
     */
    @Composable
    fun SerialNumber(key: WorkOrderSnNavKey, navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        val printers = viewModel.draftState.collectAsState()
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        var typing by remember { mutableStateOf(false) }
        val colors = ExtendedColorsLocal.colors.current
        Scaffold(topBar = { Bar(stringResource(R.string.feedback_sn)) { navigator.navigateToCurrent() } }) { padding ->
            FeedbackFormContent(
                colors, printers, key.sn,
                { printer: Any? ->
                    ResultEventMapper(bus, 1).invoke((printer as PrinterInfo).deviceId)
                    navigator.navigateToCurrent()
                },
                { navigator.navigateTo(TopLevelRoute.DEVICES) },
                { typing = true },
            ).invoke(padding, currentComposer, 0)
        }
        if (typing) {
            val field = rememberTextFieldState(key.sn)
            AlertDialog(
                onDismissRequest = { typing = false },
                title = { Text(stringResource(R.string.feedback_input_sn)) },
                text = { OutlinedTextField(field, label = { Text(stringResource(R.string.feedback_sn)) }, lineLimits = TextFieldLineLimits.SingleLine) },
                confirmButton = {
                    TextButton(
                        onClick = {
                            typing = false
                            ResultEventMapper(bus, 3).invoke(field.text.toString().trim())
                            navigator.navigateToCurrent()
                        },
                        enabled = field.text.isNotBlank(),
                    ) { Text(stringResource(R.string.feedback_submit)) }
                },
            )
        }
    }

    /**
     * Step 2 (QuestionDetailNavKey): the first commit's CanvasBarrierUtils.FeedbackEntryScreen with
     * the key's seven values (kind, region code, model id, serial number, problem types, regions,
     * printer models), which draws FeedbackFormContent2 (description, problem type and finer
     * problem, pictures and videos; a software work order's region and printer model). Its submit
     * (FeedbackSubmitAction) runs WorkOrderSyncLambda kind 5 for a printer work order (the
     * filaments loaded), whose AttachmentsPickedEvent goes on to step 3 here; any other kind is opened at once and the flow closes.
     */
    @Composable
    fun Step2(key: QuestionDetailNavKey, navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        // A software work order picks its region and printer model on this page, from the key's
        // lists; the kind chooser's problem types come without them (WorkOrderSyncLambda kind 6
        // sends both empty), so they are loaded before the page is drawn.
        val lists = produceState<kotlin.Pair<List<*>, List<*>>?>(if (key.type == FeedbackType.SOFTWARE.key && key.areas.isEmpty()) null else key.areas to key.models, viewModel) {
            if (value == null) value = viewModel.repository.areas().orEmpty() to viewModel.repository.models().orEmpty()
        }
        val (areas, models) = lists.value ?: return
        val toStep3 = remember(navigator) {
            val next: suspend (Any?, Any?) -> Unit = { order, picked ->
                val event = picked as AttachmentsPickedEvent
                @Suppress("UNCHECKED_CAST")
                navigator.navigateTo(WorkOrderStep3NavKey(order as CreateWorkOrderBody, event.uris, event.filaments as List<Filament>))
            }
            next
        }
        val opened = remember(navigator) {
            val done: suspend (Any?) -> Unit = { close(navigator, false) }
            done
        }
        val back = remember(navigator) { { navigator.navigateToCurrent() } }
        @Suppress("UNCHECKED_CAST")
        CanvasBarrierUtils.FeedbackEntryScreen(
            key.type, key.areaCode, key.modelId, key.modelName, key.questions, areas, models,
            toStep3 as Function3<Any?, Any?, Any?, Any?>, opened as Function2<Any?, Any?, Any?>, back, null, currentComposer, 0,
        )
    }

    /** Step 3 (WorkOrderStep3NavKey): printer log, assistant code, filaments, then submit. */
    @Composable
    fun Step3(key: WorkOrderStep3NavKey, navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        val state by viewModel.uiState.collectAsState()
        val progress by viewModel.progressState.collectAsState()
        var logStart by rememberSaveable { mutableStateOf(0L) }
        var logEnd by rememberSaveable { mutableStateOf(0L) }
        var logDevice by rememberSaveable { mutableStateOf("") }
        var assistantCode by rememberSaveable { mutableStateOf("") }
        val filaments = rememberSaveable(saver = listSaver()) { mutableStateListOf<String>() }
        val brands = key.filaments
        // The row whose filament is being picked (FeedbackContent's selection): a listed row to
        // change it, the list's size to add one, -1 while no picker is open.
        var selection by remember { mutableStateOf(-1) }
        var pickedBrand by remember { mutableStateOf<Filament?>(null) }
        // The assistant code's picture: one, from the camera or the album (MediaPickerUi's sheet).
        val assistantPicker = MediaPickerUi.rememberMediaPickerState(1, 0, null, null, { picked: Any? -> assistantCode = (picked as List<*>).first().toString() }, null, null, currentComposer, 0, 0x6e)
        LaunchedEffect(viewModel, navigator) {
            viewModel.eventFlow.collect { event -> if (event is OrderCreatedEvent) close(navigator, logStart != 0L) }
        }
        // The add-log page's result (UiContentLambda case 21 writes it); the effect restarts once a
        // first result has made the key's channel.
        val bus = ResultEventBusProvider.getResultEventBus(currentComposer)
        LaunchedEffect(bus, bus.channelMap[ADD_LOG_RESULT]) {
            bus.observe(ADD_LOG_RESULT).collect { result ->
                val entry = result as LogEntry
                logStart = entry.startMillis
                logEnd = entry.endMillis
                logDevice = entry.id
            }
        }
        val colors = ExtendedColorsLocal.colors.current
        Box(Modifier.fillMaxSize()) {
            Scaffold(topBar = { Bar(stringResource(R.string.feedback_new_work_order)) { navigator.navigateToCurrent() } }) { padding ->
                Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(padding)) {
                    WorkOrderStepHeader.render(3, R.string.feedback_work_order_step3_title, stringResource(R.string.feedback_work_order_step3_tip), 0, currentComposer, 6)
                    Spacer(Modifier.fillMaxWidth().height(10.dp).background(Color(colors.surface.toULong())))
                    Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(top = 32.dp)) {
                        requiredLabel(48, 0, currentComposer, stringResource(R.string.feedback_printer_log), false)
                        Box(Modifier.padding(top = 5.dp, bottom = 19.dp)) {
                            if (logEnd == 0L) {
                                AddRow(stringResource(R.string.feedback_add_log)) { navigator.navigateTo(AddLogNavKey) }
                            } else {
                                RemovableRow(formatRange(logStart, logEnd)) { logStart = 0L; logEnd = 0L; logDevice = "" }
                            }
                        }
                        requiredLabel(48, 0, currentComposer, stringResource(R.string.feedback_assistant_code), false)
                        Box(Modifier.padding(top = 8.dp, bottom = 19.dp)) {
                            if (assistantCode.isEmpty()) {
                                AddRow(stringResource(R.string.feedback_image_or_video)) { assistantPicker.images() }
                            } else {
                                MediaPickerUi.MediaPreviewItem(Uri.parse(assistantCode), false, Modifier, 0f, null, { assistantCode = "" }, currentComposer, 0, 0x18)
                            }
                        }
                        requiredLabel(48, 0, currentComposer, stringResource(R.string.feedback_filament), false)
                        filaments.toList().forEachIndexed { index, row ->
                            Spacer(Modifier.height(5.dp))
                            RemovableRow(row, { selection = index }) { filaments.removeAt(index) }
                        }
                        // Filaments can be added while fewer than 4 are listed.
                        if (filaments.size < 4) {
                            Spacer(Modifier.height(5.dp))
                            AddRow(stringResource(R.string.feedback_add_filament)) { selection = filaments.size }
                        }
                        Spacer(Modifier.height(19.dp))
                    }
                    Text(
                        stringResource(R.string.feedback_add_attachments_tip),
                        Modifier.padding(horizontal = 20.dp).background(Color(colors.surface.toULong()), RoundedCornerShape(4.dp)).padding(10.dp, 7.dp),
                        color = Color(colors.textSecondary.toULong()), fontSize = 12.sp,
                    )
                    Button(
                        onClick = {
                            val order = key.draft.copy(logStart = logStart, logEnd = logEnd, logDevice = logDevice, filaments = filaments.toList())
                            val files = (key.files + listOf(assistantCode).filter { it.isNotEmpty() }).map(Uri::parse)
                            viewModel.submitOrder(OrderRequest(order, files, key))
                        },
                        enabled = !state.loading,
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 18.dp, bottom = 58.dp),
                    ) { Text(stringResource(R.string.feedback_submit), fontSize = 16.sp) }
                }
            }
            LoadingOver(state.loading || progress != null)
        }
        // FilamentPicker: a brand first, then one of its types; the row reads "brand-type".
        val brand = pickedBrand
        if (selection >= 0 && brand == null) {
            SelectionGroup.show(
                brands, { (it as Filament).name }, { (it as Filament).name }, { false },
                { picked -> pickedBrand = picked as Filament }, 0, { if (pickedBrand == null) selection = -1 }, currentComposer, 0, 32,
            )
        }
        if (selection >= 0 && brand != null) {
            SelectionGroup.show(
                brand.types, { it }, { it }, { "${brand.name}-$it" == filaments.getOrNull(selection) },
                { type ->
                    val row = "${brand.name}-$type"
                    if (selection < filaments.size) filaments[selection] = row else filaments += row
                },
                0, { pickedBrand = null; selection = -1 }, currentComposer, 0, 32,
            )
        }
    }

    /** The result key of the add-log page (UiContentLambda case 21). */
    const val ADD_LOG_RESULT = "add_log_result_event"

    private fun formatRange(start: Long, end: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        return format.format(Date(start)) + " ~ " + format.format(Date(end))
    }

    private fun listSaver() = Saver<MutableList<String>, String>(
        save = { list -> json.encodeToString(ListSerializer(String.serializer()), list.toList()) },
        restore = { text -> mutableStateListOf<String>().apply { addAll(json.decodeFromString(ListSerializer(String.serializer()), text)) } },
    )

    @Composable
    private fun AddRow(label: String, onClick: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        Box(
            Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(4.dp)).clickable(onClick = onClick).padding(12.dp),
        ) { Text(label, color = Color(colors.accent.toULong()), fontSize = 14.sp) }
    }

    @Composable
    private fun RemovableRow(text: String, onClick: (() -> Unit)? = null, onRemove: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        Row(
            Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(4.dp))
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 14.sp)
            Text("×", Modifier.clickable(onClick = onRemove).padding(horizontal = 8.dp), color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
