package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What a user's profile page shows (ModelsScreenKt2): the user (user/info/others), their model
 * statistics, whether a load is running (pull-to-refresh), whether the page is the signed-in
 * user's own (no follow button then), the published print configurations of the third tab and the
 * ids of the users the signed-in account follows.
 */
data class ProfileState(
    @JvmField val userInfo: UserInfo? = null,
    @JvmField val statistics: UserStatistics? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val isSelf: Boolean = false,
    @JvmField val items: List<Any> = emptyList(),
    @JvmField val followedIds: Set<String> = emptySet(),
) {
    /** Whether the signed-in account follows the shown user (the follow button's state). */
    fun isFollowed(): Boolean = userInfo != null && userInfo.id in followedIds
}

/**
 * Whose profile a sync (FlagStateCoroutine branch 2) loads, the same request that
 * ActionRunner kind 15 reads the user id from; a [silent] sync leaves the refreshing flag alone.
 */
data class UserProfileParams(@JvmField val userId: String, @JvmField val silent: Boolean = false)

/**
 * The Hilt view model behind ModelsScreenKt2.ViewModelRoute (another user's profile, or the
 * signed-in user's). The route keeps one cached paging flow per user id in [modelPages] (the
 * user's models) and [favoritePages] (their favourites); the sources come from [modelsSource]
 * and [favoritesSource]. [load] runs when the route enters, [refresh] on pull-to-refresh and
 * [loadConfigs] for the print-configuration tab. The profile itself comes through [repository]
 * (ActionRunner kind 15 reads it: user/info for the signed-in user's own page, user/info/others
 * otherwise), the statistics too; [sessions] tells whether the page is the signed-in user's. The
 * user's models are paged through [models] (PagedSource kind 2), their published configurations
 * too (PagedSource kind 1). [follow] follows the shown user or unfollows them.
 */
class UserProfileViewModel(
    @JvmField val repository: SyncRepository,
    private val sliceModelApi: SliceModelApi,
    @JvmField val sessions: AccountSessionStore,
    private val models: ModelDislikeRepository,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ProfileState())
    @JvmField val modelPages = LinkedHashMap<String, Flow<*>>()
    @JvmField val favoritePages = LinkedHashMap<String, Flow<*>>()

    init {
        viewModelScope.launch { repository.followedIds.collect { ids -> uiState.update { it.copy(followedIds = ids) } } }
    }

    /**
     * The follow button (ProfileScreenLambdas kind 3): follows [userId], or unfollows them when
     * followed, through SyncRepository.checkAndMark for the signed-in session; the user's counts are
     * loaded again after it went through.
     */
    fun follow(userId: String) {
        val session = repository.errorFlow.value ?: return
        viewModelScope.launch {
            if (repository.checkAndMark(session, userId)) viewModelScope.launch(block = FlagStateCoroutine(UserProfileParams(userId, true), this@UserProfileViewModel))
        }
    }

    /** Loads the user and their statistics (FlagStateCoroutine branch 2); the refreshing flag is up while it runs. */
    fun load(userId: String) {
        viewModelScope.launch(block = FlagStateCoroutine(UserProfileParams(userId), this))
    }

    /** Pull-to-refresh: loads the user again and tells the tab pages to reload through [events]. */
    fun refresh(userId: String, events: MutableSharedFlow<Any>) {
        load(userId)
        events.tryEmit(Unit)
    }

    /**
     * The print-configuration tab: the first page of the user's published configurations
     * (sliceModelConfiguration/getPublishedList through PagedSource
     * kind 1), which become [ProfileState.items]; a failed load leaves the items as they were.
     */
    fun loadConfigs(userId: String) {
        viewModelScope.launch {
            val page = PagedSource(models, userId, 1).load(PagingSource.LoadParams.Refresh(null, PAGE_SIZE, false))
            if (page is PagingSource.LoadResult.Page) uiState.update { it.copy(items = page.data) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun modelsSource(userId: String): PagingSource<Int, Any> = PagedSource(models, userId, 2) as PagingSource<Int, Any>

    fun favoritesSource(userId: String): PagingSource<Int, Any> = UserFavoritesPagingSource(sliceModelApi, userId)

    companion object {
        const val PAGE_SIZE = 15

        /** The profile route's view model, as ModelsScreenKt2.ViewModelRoute resolves it, for the page's parts drawn with [composer]. */
        @JvmStatic
        fun current(composer: androidx.compose.runtime.Composer): UserProfileViewModel = runComposable(composer) { hiltViewModel<UserProfileViewModel>() }
    }
}

/** One user's favourites (sliceModelFavorite/getList), as one unpaged list. */
class UserFavoritesPagingSource(
    private val api: SliceModelApi,
    private val userId: String,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val result = api.getSliceModelFavoriteList(UserInfoOthersRequest(userId))
        result.exceptionOrNull()?.let { return LoadResult.Error(it) }
        val list = (result.getOrNull() as? List<*>)?.filterNotNull() ?: emptyList()
        return LoadResult.Page(list, null, null)
    }
}
