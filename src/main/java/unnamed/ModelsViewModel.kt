package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Models tab's view model (Hilt key ck5; the first commit's files call it MessageSession too):
 * the classification tabs and the per-session flags in [modelsState], whether someone is signed in
 * ([channelsState], which the like, collect and dislike actions and the message button check
 * before acting, sending a signed-out user to the login), the message badge ([favoritesState]) and
 * one feed of public models per tab ([modelsPager]).
 */
class ModelsViewModel(
    @JvmField val context: Context,
    @JvmField val repository: ModelDislikeRepository,
    @JvmField val sync: SyncRepository,
    sessions: ModelsSessionChannel,
    notifications: NotificationRepository,
    @JvmField val messages: ErrorReporter,
) : BaseViewModel<ModelsUiState>(ModelsUiState(0L, false, false, false, emptyList<SliceClassify>(), emptyList<FavoriteModel>())) {
    @JvmField
    val state: MutableStateFlow<ModelsUiState> = mutableUiState

    @JvmField
    val modelsState: StateFlow<ModelsUiState> = state

    /** The models session (signed-in account id and its epoch); a model disliked in it reloads the feeds. */
    @JvmField
    val tracker = ModelDislikeTracker(sessions.updates) { reloadFeeds() }

    @JvmField
    val channelsState: StateFlow<Boolean> = sessions.updates.map { it.id != 0L }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessions.updates.value.id != 0L)

    @JvmField
    val favoritesState: StateFlow<CounterSummary?> = notifications.notificationFlow

    /** Models the user asked to collect, for the folder picker (ModelsScreen's collect sheet). */
    private val collectRequests = Channel<ChannelDetail>(Channel.CONFLATED)

    /** The feeds' order, an id of [feedSortOptions]: 1 popular (most upvoted first), 2 latest. */
    @JvmField
    val feedSort = MutableStateFlow(2)

    private val feeds = HashMap<String, Flow<PagingData<SliceModel>>>()
    private val feedEpochs = HashMap<String, Long>()
    private val feedSources = HashMap<String, InvalidatingPagingSourceFactory<Int, SliceModel>>()

    init {
        viewModelScope.launch {
            // A new session (sign-in, sign-out, another account) starts a new epoch: the feeds are
            // built again and the per-session flags and folders are dropped.
            sessions.updates.collect { config ->
                state.update {
                    ModelsUiState(config.epoch, false, false, false, it.classifyList, emptyList<FavoriteModel>())
                }
            }
        }
    }

    /** ModelsScreen's entry effect: drops expired feed caches and shows the stored classifications. */
    fun onEnter() {
        viewModelScope.launch {
            repository.cleanupExpiredCache(System.currentTimeMillis())
            repository.loadClassifyList()?.let { setClassifyList(it) }
        }
    }

    /** A pulled refresh: the classifications are fetched again along with the feed. */
    fun refreshClassify() {
        viewModelScope.launch { repository.syncClassifyList()?.let { setClassifyList(it) } }
    }

    private fun setClassifyList(list: List<SliceClassify>) {
        state.update { ModelsUiState(it.sessionEpoch, it.likeLoading, it.collectLoading, it.dislikeLoading, list, it.favoritesFolder) }
    }

    /**
     * ModelsScreen's load effect: fetches the classifications, then hands each model the user asks
     * to collect to [picked] (the collect sheet shows while it holds one).
     */
    suspend fun load(picked: MutableState<Any?>) {
        repository.syncClassifyList()?.let { setClassifyList(it) }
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
     * The feed of [classifyId] ("" for every classification) in session [sessionEpoch]: the public
     * models in the [feedSort] order, 20 a page, kept across recompositions until the epoch changes.
     */
    fun modelsPager(classifyId: String, sessionEpoch: Long): Flow<PagingData<SliceModel>> {
        val existing = feeds[classifyId]
        if (existing != null && feedEpochs[classifyId] == sessionEpoch) return existing
        val sources = InvalidatingPagingSourceFactory {
            ModelFeedSource(repository, classifyId, if (feedSort.value == 1) ModelFilter.MOST_UPVOTED else ModelFilter.NEWEST)
        }
        feedSources[classifyId] = sources
        val flow = Pager(PagingConfig(20, 20, false, 20), pagingSourceFactory = sources).flow.cachedIn(viewModelScope)
        feeds[classifyId] = flow
        feedEpochs[classifyId] = sessionEpoch
        return flow
    }

    /** Orders the feeds by [sort] (an id of [feedSortOptions]) and loads them again. */
    fun sortFeeds(sort: Int) {
        if (feedSort.value == sort) return
        feedSort.value = sort
        reloadFeeds()
    }

    /** Opens [model]'s detail through [onOpen] (given its id). */
    fun openModel(model: Any?, onOpen: Function1<Any?, *>) {
        val id = (model as? SliceModel)?.id ?: model as? String ?: return
        onOpen.invoke(id)
    }

    /** Likes [model] (or takes the like back when it is liked). */
    fun like(model: Any?) {
        val item = model as? SliceModel ?: return
        viewModelScope.launch {
            state.update { ModelsUiState(it.sessionEpoch, true, it.collectLoading, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
            repository.api.likeSliceModelRecord(SliceModelLikeBody(item.id))
            state.update { ModelsUiState(it.sessionEpoch, false, it.collectLoading, it.dislikeLoading, it.classifyList, it.favoritesFolder) }
            reloadFeeds()
        }
    }

    /** Asks for the folder picker for [model]. */
    fun collect(model: Any?) {
        val item = model as? SliceModel ?: return
        collectRequests.trySend(ChannelDetail(item.id, item.modelName, item.collected))
    }

    /** The collect sheet's save: [task] holds the model and the chosen folders (none un-collects). */
    fun g(task: SendMessageTask) {
        viewModelScope.launch {
            FavoriteCollectContinuation(0, tracker.selection.value.id, this@ModelsViewModel, task).invoke(this)
            reloadFeeds()
        }
    }

    /** "Not interested" in a model or its author: DislikeActionLambda variant 1. */
    @Suppress("UNCHECKED_CAST")
    fun submit(request: ModelDislikeRequestB) {
        viewModelScope.launch(block = DislikeActionLambda(this, request, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the feeds again after a like, a collect or a "not interested": the new like count and
     * collected state show, and the model or author the user is not interested in leaves the feed.
     */
    private fun reloadFeeds() = feedSources.values.forEach { it.invalidate() }
}

/**
 * The models state with [ModelsUiState.collectLoading] or [ModelsUiState.dislikeLoading] set, as
 * FavoriteCollectContinuation and DislikeActionLambda write them.
 */
fun ModelsUiState.copy(isCollecting: Boolean = collectLoading, isSubmitting: Boolean = dislikeLoading) =
    ModelsUiState(sessionEpoch, likeLoading, isCollecting, isSubmitting, classifyList, favoritesFolder)

/** One page source of a Models tab feed: sliceModel/getModelPagePublic for one classification, in [order]. */
class ModelFeedSource(
    private val repository: ModelDislikeRepository, private val classifyId: String, private val order: ModelFilter,
) : PagingSource<Int, SliceModel>() {
    override fun getRefreshKey(state: PagingState<Int, SliceModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SliceModel> {
        val page = params.key ?: 1
        val info = repository.searchModels("", "", order, page, params.loadSize, classifyId) as ModelInfo?
            ?: return LoadResult.Error(IllegalStateException("Failed to load models"))
        val pages = if (info.pages > 0) info.pages else page
        return LoadResult.Page(info.records, if (page == 1) null else page - 1, if (page < pages && info.records.isNotEmpty()) page + 1 else null)
    }
}
