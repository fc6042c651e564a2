package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlin.collections.minus
import kotlin.collections.plus

private fun color(value: Long) = Color(value.toULong())

/**
 * One record of a printer's print history as the API gives it: the printed [fileName],
 * its [status] (1 printing, 2 finished, 3 ended with an error, 4 cancelled), when it started
 * ([startTime], epoch milliseconds) and how long it ran ([duration], seconds).
 */
@Serializable
data class PrintHistoryItem(
    @JvmField val id: String = "",
    @JvmField val fileName: String = "",
    @JvmField val status: Int = 0,
    @JvmField val startTime: Long = 0L,
    @JvmField val duration: Long = 0L,
) {
    /** The device card's view of this record (DeviceScreens.ReplayPanel). */
    fun toRecord(): PrintHistoryRecord = PrintHistoryRecord(fileName, status, startTime)
}

/** Body of printer/history/list: the printer whose history is asked for. */
@Serializable
data class PrintHistoryRequest(val printerId: String = "")

/** Body of printer/history/delete: the records [ids] to remove from printer [printerId]'s history. */
@Serializable
data class PrintHistoryDeleteRequest(val printerId: String = "", val ids: List<String> = emptyList())

/**
 * The print history's cloud paths. The first commit has the history screen but not its data
 * source; these two paths follow the printer paths'
 * shape (community/v1/printer/..., POST + JSON, BaseResponse envelope).
 */
class PrintHistoryApi(private val apiClient: ApiClientHolder) {
    suspend fun list(printerId: String): Result<List<PrintHistoryItem>> = runCatching {
        val reply: BaseResponse<List<PrintHistoryItem>> =
            apiClient.httpClient.post("community/v1/printer/history/list") { setBody(PrintHistoryRequest(printerId)) }.body()
        apiClient.responseHandler.handle(reply)
        reply.data
    }

    suspend fun delete(printerId: String, ids: List<String>): Result<Boolean> = runCatching {
        val reply: BaseResponse<Boolean> =
            apiClient.httpClient.post("community/v1/printer/history/delete") { setBody(PrintHistoryDeleteRequest(printerId, ids)) }.body()
        apiClient.responseHandler.handle(reply)
        reply.data
    }
}

/** The print history page's records of printer [printerId]; [loading] while they are fetched. */
data class PrintHistoryState(
    @JvmField val printerId: String = "",
    @JvmField val records: List<PrintHistoryItem> = emptyList(),
    @JvmField val loading: Boolean = false,
)

/**
 * View model of the print history (PrintHistoryNavKey): loads a printer's records and
 * deletes a selection of them through [api]; failures go to [events] as messages. Hilt view model
 * id 52.
 */
class PrintHistoryViewModel(
    @JvmField val context: Context,
    private val api: PrintHistoryApi,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    private val state = MutableStateFlow(PrintHistoryState())
    @JvmField val uiState: StateFlow<PrintHistoryState> = state

    /** Loads printer [printerId]'s records; a [quiet] load (the device card's) shows no failed connection (ResponseHandler shows a refusal). */
    fun load(printerId: String, quiet: Boolean = false) {
        state.update { if (it.printerId == printerId) it.copy(loading = true) else PrintHistoryState(printerId, loading = true) }
        viewModelScope.launch {
            val result = api.list(printerId)
            state.update { current ->
                if (current.printerId != printerId) current
                else current.copy(records = result.getOrDefault(current.records), loading = false)
            }
            if (!quiet) result.exceptionOrNull()?.takeIf { it is IOException }?.let { events.showMessage(it.message ?: context.getString(R.string.device_not_ready)) }
        }
    }

    /** Removes [records] from printer [printerId]'s history; the list is fetched again afterwards. */
    fun delete(printerId: String, records: Collection<PrintHistoryItem>) {
        if (records.isEmpty()) return
        viewModelScope.launch {
            api.delete(printerId, records.map { it.id }).exceptionOrNull()?.takeIf { it is IOException }?.let { events.showMessage(it.message ?: "") }
            load(printerId)
        }
    }
}

/** The print history's filter: every record, or only the finished or the failed ones. */
enum class FilterOption(@JvmField val label: Int) {
    ALL(R.string.device_history_filter_all),
    FINISHED(R.string.device_history_finished),
    FAILED(R.string.device_history_failed);

    fun matches(record: PrintHistoryItem): Boolean = when (this) {
        ALL -> true
        FINISHED -> record.status == 2
        FAILED -> record.status == 3
    }
}

/** The print history's order by start time. */
enum class SortOption(@JvmField val label: Int) {
    NEWEST(R.string.device_history_newest),
    OLDEST(R.string.device_history_oldest);

    fun sorted(records: List<PrintHistoryItem>): List<PrintHistoryItem> =
        if (this == NEWEST) records.sortedByDescending { it.startTime } else records.sortedBy { it.startTime }
}

/** A remembered setter of [state] (kind 8 the history's filter, kind 9 its sort). */
class StateSetterLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            8, 9 -> state.value = value
            else -> throw AssertionError(kind)
        }
    }
}

/** Opens the dialog of [state] (kind 1: the print history's delete confirmation). */
class ShowDialogLambda(private val state: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> state.value = true
            else -> throw AssertionError(kind)
        }
    }
}

/**
 * The print history's selection (an R8-merged pair). The list form (records, selected, onRecordClick,
 * selectionMode) is the lazy list's content: one row per record; a click selects or unselects it in
 * selection mode, else goes to onRecordClick. The confirm form (recordList, selected, selectionMode,
 * dialog) is the delete confirmation's answer: on confirm the selected records leave recordList and
 * the selection mode ends; either way the dialog closes.
 */
class SelectionLambda private constructor(
    private val records: List<*>,
    private val selected: MutableState<Set<Any?>>,
    private val onRecordClick: Function1<Any?, *>?,
    private val selectionMode: MutableState<Boolean>,
    private val dialog: MutableState<Boolean>?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(records: ArrayList<*>, selected: MutableState<*>, onRecordClick: Function1<*, *>, selectionMode: MutableState<*>) :
        this(records, selected as MutableState<Set<Any?>>, onRecordClick as Function1<Any?, *>, selectionMode as MutableState<Boolean>, null)

    @Suppress("UNCHECKED_CAST")
    constructor(recordList: SnapshotStateList<*>, selected: MutableState<*>, selectionMode: MutableState<*>, dialog: MutableState<*>) :
        this(recordList, selected as MutableState<Set<Any?>>, null, selectionMode as MutableState<Boolean>, dialog as MutableState<Boolean>)

    override fun invoke(arg: Any?) {
        val dialog = dialog
        if (dialog == null) {
            (arg as LazyListScope).items(records) { record -> HistoryRow(record as PrintHistoryItem) }
            return
        }
        if (arg == true) {
            (records as SnapshotStateList<*>).removeAll(selected.value)
            selected.value = emptySet()
            selectionMode.value = false
        }
        dialog.value = false
    }

    @Composable
    private fun HistoryRow(record: PrintHistoryItem) {
        val colors = ExtendedColorsLocal.colors.current
        val selecting = selectionMode.value
        val isSelected = record in selected.value
        Row(
            Modifier.fillMaxWidth().background(color(colors.surface), RoundedCornerShape(12.dp))
                .clickable {
                    if (selecting) {
                        selected.value = if (isSelected) selected.value - record else selected.value + record
                    } else {
                        onRecordClick?.invoke(record)
                    }
                }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (selecting) Checkbox(isSelected, null)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(record.fileName, color = color(colors.text), fontSize = 15.sp, maxLines = 1)
                Text(
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(record.startTime)) +
                        "  " + "%d:%02d:%02d".format(record.duration / 3600, record.duration % 3600 / 60, record.duration % 60),
                    color = color(colors.textSecondary), fontSize = 12.sp,
                )
            }
            Text(
                stringResource(
                    when (record.status) {
                        1 -> R.string.device_history_printing
                        2 -> R.string.device_history_finished
                        3 -> R.string.device_history_failed
                        else -> R.string.device_history_cancelled
                    },
                ),
                color = color(if (record.status == 3) colors.alert else colors.textSecondary), fontSize = 12.sp,
            )
        }
    }
}

/** The print history's filter and sort bar, and its selection mode. */
object HistoryFilters {
    @JvmStatic
    @Composable
    fun filterBar(filter: FilterOption, onFilter: Function1<Any?, *>, sort: SortOption, onSort: Function1<Any?, *>) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterOption.entries.forEach { option ->
                FilterChip(option == filter, { onFilter.invoke(option) }, { Text(stringResource(option.label)) })
            }
            Box(Modifier.weight(1f))
            val next = SortOption.entries[(sort.ordinal + 1) % SortOption.entries.size]
            TextButton({ onSort.invoke(next) }) { Text(stringResource(sort.label)) }
        }
    }

    /** Whether the page is in its multi-select mode. */
    @JvmStatic
    fun isSelecting(selectionMode: MutableState<*>): Boolean = selectionMode.value == true
}

/** A page's empty message, centred in the space given. */
object EmptyStates {
    @JvmStatic
    fun message(changed: Int, defaults: Int, composer: Composer, text: String, showIcon: Boolean) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text, color = color(colors.textSecondary), fontSize = 14.sp)
        }
    }
}

/**
 * The print history top bar's action (kind 10): "Select" starts the multi-select mode
 * [selectionMode], "Cancel" ends it and drops the selection [selected].
 */
class ScreenBodyLambda(
    private val colors: AppColors,
    private val selectionMode: MutableState<*>,
    private val selected: MutableState<*>,
    private val kind: Byte,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runComposable(composer) {
        if (kind.toInt() != 10) throw AssertionError(kind)
        @Suppress("UNCHECKED_CAST")
        val selecting = selectionMode as MutableState<Boolean>
        TextButton(onClick = {
            selecting.value = !selecting.value
            if (!selecting.value) (selected as MutableState<Set<Any?>>).value = emptySet()
        }) {
            Text(stringResource(if (selecting.value) R.string.cancel else R.string.ui_select), color = color(colors.accent))
        }
    }
}

/**
 * The print history's back (kind 2): in the multi-select mode [selectionMode] it ends the mode and
 * drops the selection [selected]; otherwise it runs [onBack].
 */
class BackNavigationLambda(
    private val onBack: Function0<*>,
    private val selectionMode: MutableState<*>,
    private val selected: MutableState<*>,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() != 2) throw AssertionError(kind)
        if (selectionMode.value == true) {
            (selectionMode as MutableState<Boolean>).value = false
            (selected as MutableState<Set<Any?>>).value = emptySet()
        } else {
            onBack.invoke()
        }
    }
}
