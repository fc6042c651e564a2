/*
 * Holds the feedback screen's state and routes its UI events to handlers. It builds three paged
 * lists, one per entry in tabTypes. Each list is merged with the controller's local changes for
 * that type. Most events run on Dispatchers.IO, and controller config edits are applied directly.
 * Upload progress is kept in progressFlow: uploadFiles seeds it, the uploader's callback advances
 * it through updateProgress, and clearSelection resets it to null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.qiditech.maker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.collections.minus

class FeedbackViewModel(
    val context: Context,
    val repository: ModelReportRepository,
    val prefs: SyncRepository,
    val userState: PrinterRepository,
    val uploader: FileUploader,
    val source: SessionTracker,
    val controller: ModelReportController,
    val helper: ErrorReporter
) : BaseViewModel<FeedbackState>(FeedbackState(false, null, emptyList(), emptyMap(), emptyMap())) {

    /** The notice the reply page shows over its form (ComposeHelpers2); null while none is open. */
    @JvmField val dialogState = MutableStateFlow<FeedbackDialog?>(null)

    /**
     * Null means no progress is shown; updateProgress replaces the whole value each time rather
     * than editing it.
     */
    val progressFlow = MutableStateFlow<ProgressState?>(null)
    val progressState: StateFlow<ProgressState?> = progressFlow.asStateFlow()

    /**
     * A tab's position here is its index into countsFlow and the index given to its paging source.
     */
    val tabTypes = listOf<Int?>(null, 2, 3)

    /**
     * Starts as one zero per tab, so three zeros for the three tab types.
     */
    val countsFlow = MutableStateFlow(List(tabTypes.size) { 0 })
    val countsState: StateFlow<List<Int>> = countsFlow.asStateFlow()

    // One paged flow per tab type, combined with the controller's changes for that type
    val sources = tabTypes.mapIndexed { index, type ->
        val pagingFlow = Pager(PagingConfig(pageSize = 20, prefetchDistance = 20, initialLoadSize = 50)) {
            FeedbackPagingSource(this, type, index)
        }.flow
        val scope = viewModelScope
        // The pages are cached before combining, so a new local change only re-runs
        // mergeLocalChange on the loaded pages. The second cachedIn shares the merged result among
        // collectors.
        val cachedFlow = pagingFlow.cachedIn(scope)
        // Only changes to this tab's own entry reach the merge; edits under other types are
        // dropped by distinctUntilChanged.
        val localChange = controller.changes.map { it[type] }.distinctUntilChanged()
        combine(cachedFlow, localChange) { pagingData, change ->
            mergeLocalChange(pagingData, type, change)
        }.cachedIn(scope)
    }

    val configState: StateFlow<ModelReportConfig> = controller.config

    /**
     * Stays subscribed upstream for 5 s after the last collector leaves; reads as an empty list
     * until the first value arrives.
     */
    val draftState = userState.filamentsState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val sendState = userState.sharedFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    val deviceInfo: StateFlow<DeviceInfo> = source.deviceInfo

    init {
        viewModelScope.launch { feedbackStartup() }
    }

    /**
     * Events launched on IO run concurrently, so their handlers are not ordered against each
     * other. G and H run synchronously on the caller's thread.
     */
    fun handleEvent(event: ModelEventA) {
        when (event) {
            is ModelEventB -> viewModelScope.launch(Dispatchers.IO) { handleB(event) }
            is ModelEventC -> viewModelScope.launch(Dispatchers.IO) { handleC(event) }
            is ModelEventD -> viewModelScope.launch(Dispatchers.IO) { handleD(event) }
            is ModelEventE -> viewModelScope.launch(Dispatchers.IO) { handleE(event) }
            is ModelEventF -> viewModelScope.launch(Dispatchers.IO) { handleF(event) }
            is ModelEventI -> viewModelScope.launch(Dispatchers.IO) { handleI(event) }
            is ModelEventG -> {
                val current = controller.config.value
                controller.update(current.timeout, event.flag, 2, event.name)
            }
            is ModelEventH -> controller.config.update { it.copy(timeout = it.timeout + 1L, extra = it.extra - event.flag) }
            is ModelEventJ -> viewModelScope.launch(Dispatchers.IO) { handleJ(event) }
            is ModelEventK -> viewModelScope.launch(Dispatchers.IO) { handleK(event.item) }
            is ModelEventL -> viewModelScope.launch { handleL(event) }
        }
    }

    fun clearSelection() {
        progressFlow.value = null
    }

    /**
     * Worked values: sent 512 of length 1024 gives 0.5. A null or zero length gives a null
     * progress. Total 0 becomes 1, and index 3 with total 2 is clamped to 1.
     */
    fun updateProgress(index: Int, total: Int, sent: Long, length: Long?) {
        val fraction = length?.takeIf { it > 0 }?.let { value ->
            (sent.toFloat() / value).coerceIn(0f, 1f)
        }
        val safeTotal = total.coerceAtLeast(1)
        progressFlow.value = ProgressState(
            currentIndex = index.coerceIn(0, safeTotal - 1),
            totalCount = safeTotal,
            progress = fraction
        )
    }

    suspend fun uploadFiles(list: List<Uri>): List<Any>? {
        // An empty input returns an empty list without touching progress, unlike the null returned
        // on failure.
        if (list.isEmpty()) return emptyList()
        
        updateProgress(0, list.size, 0, 1L)
        
        val childNames = list.map { uri ->
            val mimeType = context.contentResolver.getType(uri)
            // A null or non-image MIME type falls back to WORK_ORDER_FILE.
            if (mimeType?.startsWith("image/") == true) UploadFileType.WORK_ORDER_PIC else UploadFileType.WORK_ORDER_FILE
        }
        
        // getOrNull turns a failed Result into null. Callbacks report against list.size, whatever
        // total the uploader tracks.
        val result = uploader.prepareAndUpload(childNames, list) { index, sent, total -> updateProgress(index, list.size, sent, total) }.getOrNull()
        
        return if (result.isNullOrEmpty()) null else {
            // On success progress ends at the last file with a fraction of 1 (1/1).
            updateProgress(list.lastIndex, list.size, 1L, 1L)
            result
        }
    }

    suspend fun validateModelCheck(qid: Long?, value: String): Boolean {
        // A null qid or blank value fails without calling the repository, and still shows the
        // failure message.
        val isRegistered = if (qid == null || value.isBlank()) false else repository.validateModelCheck(qid, value)
        if (!isRegistered) {
            val message = context.getString(R.string.feedback_sn_model_check_failed)
            helper.showMessage(message)
        }
        return isRegistered
    }

    suspend fun fetchNonBlankRecords(sn: String): List<ModelRecord> {
        // A null response becomes an empty list. Whitespace-only text is kept, since only empty
        // text is filtered out.
        return repository.fetchRecords(sn)?.filter { it.text.isNotEmpty() } ?: emptyList()
    }
}
