package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The model search screen's view model (ModelSearchViewModel in the first commit; ModelsScreensKt.SearchScreen
 * shows it): the classifications for the filter ([stateFlow]'s classifyList), whether someone is signed in
 * ([keywordFlow], checked before a like, collect or dislike), the search history ([historyFlow], UserPreferences
 * key models_search_history_<account|guest>, last 20) and one result feed per query ([searchPager]).
 */
class ModelSearchViewModel(
    @JvmField val context: Context,
    @JvmField val repository: ModelDislikeRepository,
    @JvmField val sync: SyncRepository,
    sessions: ModelsSessionChannel,
    @JvmField val preferences: UserPreferences,
    @JvmField val messages: ErrorReporter,
) : BaseViewModel<ModelsUiState>(ModelsUiState(0L, false, false, false, emptyList<SliceClassify>(), emptyList<FavoriteModel>())) {
    @JvmField
    val state: MutableStateFlow<ModelsUiState> = mutableUiState

    @JvmField
    val stateFlow: StateFlow<ModelsUiState> = state

    /** The models session (signed-in account id and its epoch). */
    @JvmField
    val tracker = ModelDislikeTracker(sessions.updates)

    /** Whether someone is signed in. */
    @JvmField
    val keywordFlow: StateFlow<Boolean> = sessions.updates.map { it.id != 0L }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessions.updates.value.id != 0L)

    /** The stored search history of the signed-in account (or the guest's), newest first. */
    @JvmField
    val historyFlow: StateFlow<List<String>> = preferences.searchHistoryFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The last search's page sources, loaded again after a like. */
    private var searchSources: InvalidatingPagingSourceFactory<Int, SliceModel>? = null

    /** Models the user asked to collect, for the folder picker. */
    private val collectRequests = Channel<ChannelDetail>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            // A new session starts a new epoch: the result feeds are built again and the folders are dropped.
            sessions.updates.collect { config ->
                state.update { ModelsUiState(config.epoch, false, false, false, it.classifyList, emptyList<FavoriteModel>()) }
            }
        }
    }

    /** SearchScreen's entry effect: shows the stored classifications, then the fetched ones. */
    fun onEnter() {
        viewModelScope.launch {
            repository.loadClassifyList()?.let { setClassifyList(it) }
            repository.syncClassifyList()?.let { setClassifyList(it) }
        }
    }

    private fun setClassifyList(list: List<SliceClassify>) {
        state.update { ModelsUiState(it.sessionEpoch, it.likeLoading, it.collectLoading, it.dislikeLoading, list, it.favoritesFolder) }
    }

    /** SearchScreen's load effect: hands each model the user asks to collect to [picked] (the folder sheet shows while it holds one). */
    suspend fun load(picked: MutableState<Any?>) {
        for (request in collectRequests) {
            loadFolders()
            picked.value = request
        }
    }

    private suspend fun loadFolders() {
        val userId = repository.appSettings.authState.value?.userId ?: return
        @Suppress("UNCHECKED_CAST")
        val folders = repository.removeModel(userId) as List<FavoriteModel>? ?: return
        state.update { ModelsUiState(it.sessionEpoch, it.likeLoading, it.collectLoading, it.dislikeLoading, it.classifyList, folders) }
    }

    /**
     * The results of [keyword] (or of the label [tag]) in [order], within classification [classifyId] ("" for all):
     * sliceModel/getModelPagePublic, 20 a page (the first commit's ModelPagingSource, which records the account's
     * like and collect flags in ModelCollectStore); each result shows the flags stored there (ImageLoadTask kind 20).
     */
    fun searchPager(keyword: String, tag: String, order: ModelFilter, classifyId: String): Flow<PagingData<SliceModel>> =
        Pager(PagingConfig(20, 20, false, 20), pagingSourceFactory = InvalidatingPagingSourceFactory {
            ModelPagingSource(repository, keyword, tag, order, classifyId)
        }.also { searchSources = it }).flow.cachedIn(viewModelScope)
            .combine(repository.modelDao) { data, interactions ->
                @Suppress("UNCHECKED_CAST")
                data.map(ImageLoadTask(interactions, null, 20.toByte()) as suspend (SliceModel) -> SliceModel)
            }

    /** Puts [keyword] first in the search history (UserPreferences keeps the last 20). */
    fun saveSearchKeyword(keyword: String) {
        viewModelScope.launch { preferences.addSearchHistory(keyword) }
    }

    fun clearSearchHistory() {
        viewModelScope.launch { preferences.clearSearchHistory() }
    }

    /** Opens [model]'s detail through [onOpen] (given its id). */
    fun openModel(model: Any?, onOpen: Function1<Any?, *>) {
        val id = (model as? SliceModel)?.id ?: model as? String ?: return
        onOpen.invoke(id)
    }

    /** Likes [model] (or takes the like back when it is liked); the results then come again, with its flag and count. */
    fun like(model: Any?) {
        val item = model as? SliceModel ?: return
        viewModelScope.launch {
            state.update { ModelsUiState(it.sessionEpoch, true, it.collectLoading, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
            repository.api.likeSliceModelRecord(SliceModelLikeBody(item.id))
            state.update { ModelsUiState(it.sessionEpoch, false, it.collectLoading, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
            searchSources?.invalidate()
        }
    }

    /** Asks for the folder picker for [model]. */
    fun collect(model: Any?) {
        val item = model as? SliceModel ?: return
        collectRequests.trySend(ChannelDetail(item.id, item.modelName, item.collected))
    }

    /** The folder sheet's save: [modelId] into [folderIds] (none un-collects). */
    fun saveCollect(modelId: String, folderIds: List<String>) {
        viewModelScope.launch {
            state.update { ModelsUiState(it.sessionEpoch, it.likeLoading, true, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
            val done = sync.submitBatch(ArrayList(folderIds), modelId)
            if (done) {
                repository.setFavorite(modelId, folderIds.isNotEmpty(), tracker.selection.value.id)
                val text = if (folderIds.isEmpty()) R.string.models_cancel_collect_success else R.string.models_favorites_folder_add_success
                messages.showMessage(context.getString(text))
            }
            state.update { ModelsUiState(it.sessionEpoch, it.likeLoading, false, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
        }
    }

    /** What the screen asks for; a [DislikeInfo] is "not interested" in a model or its author (DislikeActionLambda variant 2). */
    @Suppress("UNCHECKED_CAST")
    fun submit(intent: ModelSearchIntent) {
        val request = intent as? DislikeInfo ?: return
        viewModelScope.launch(block = DislikeActionLambda(this, request, null, 2) as suspend CoroutineScope.() -> Unit)
    }
}
