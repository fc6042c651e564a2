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
 * user's own (no follow button then) and the published print configurations of the third tab.
 */
data class ProfileState(
    @JvmField val userInfo: UserInfo? = null,
    @JvmField val statistics: UserStatistics? = null,
    @JvmField val refreshing: Boolean = false,
    @JvmField val isSelf: Boolean = false,
    @JvmField val items: List<Any> = emptyList(),
)

/**
 * The Hilt view model behind ModelsScreenKt2.ViewModelRoute (another user's profile, or the
 * signed-in user's). The route keeps one cached paging flow per user id in [modelPages] (the
 * user's models) and [favoritePages] (their favourites); the sources come from [modelsSource]
 * and [favoritesSource]. [load] runs when the route enters, [refresh] on pull-to-refresh and
 * [loadConfigs] for the print-configuration tab.
 */
class UserProfileViewModel(
    private val communityApi: CommunityApi,
    private val sliceModelApi: SliceModelApi,
    private val sessions: AccountSessionStore,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ProfileState())
    @JvmField val modelPages = LinkedHashMap<String, Flow<*>>()
    @JvmField val favoritePages = LinkedHashMap<String, Flow<*>>()

    /** Loads the user and their statistics; the refreshing flag is up while it runs. */
    fun load(userId: String) {
        viewModelScope.launch {
            uiState.update { it.copy(refreshing = true, isSelf = sessions.authState.value?.userId == userId) }
            val request = UserInfoOthersRequest(userId)
            val user = communityApi.getOtherUserInfo(request).getOrNull()
            val statistics = communityApi.getUserStatistics(request).getOrNull()
            uiState.update {
                it.copy(userInfo = user ?: it.userInfo, statistics = statistics ?: it.statistics, refreshing = false)
            }
        }
    }

    /** Pull-to-refresh: loads the user again and tells the tab pages to reload through [events]. */
    fun refresh(userId: String, events: MutableSharedFlow<Any>) {
        load(userId)
        events.tryEmit(Unit)
    }

    /**
     * The print-configuration tab: the first page of the user's published configurations
     * (sliceModelConfiguration/getPublishedList). PublishedConfigurationPage declares no fields
     * in the build yet, so a reply adds no entries to [ProfileState.items].
     */
    fun loadConfigs(userId: String) {
        viewModelScope.launch {
            sliceModelApi.getPublishedSliceModelConfigurationList(UserPageBody(1, PAGE_SIZE, userId)).getOrNull()
                ?: return@launch
            // PublishedConfigurationPage has no record list to take entries from yet.
        }
    }

    fun modelsSource(userId: String): PagingSource<Int, Any> = UserModelsPagingSource(sliceModelApi, userId, favorites = false)

    fun favoritesSource(userId: String): PagingSource<Int, Any> = UserModelsPagingSource(sliceModelApi, userId, favorites = true)

    companion object {
        const val PAGE_SIZE = 15
    }
}

/**
 * Pages of one user's models (sliceModel/getModelPageByUserId, numbered pages from 1, ModelInfo
 * replies) or of their favourites (sliceModelFavorite/getList, one unpaged list).
 */
class UserModelsPagingSource(
    private val api: SliceModelApi,
    private val userId: String,
    private val favorites: Boolean,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        if (favorites) {
            val result = api.getSliceModelFavoriteList(UserInfoOthersRequest(userId))
            result.exceptionOrNull()?.let { return LoadResult.Error(it) }
            val list = (result.getOrNull() as? List<*>)?.filterNotNull() ?: emptyList()
            return LoadResult.Page(list, null, null)
        }
        val result = api.getModelPageByUserId(UserPageBody(page, params.loadSize, userId))
        result.exceptionOrNull()?.let { return LoadResult.Error(it) }
        val info = result.getOrNull() as? ModelInfo ?: return LoadResult.Page(emptyList(), null, null)
        val current = if (info.current > 0) info.current else page
        return LoadResult.Page(
            info.records,
            if (current <= 1) null else current - 1,
            if (current >= info.pages || info.records.isEmpty()) null else current + 1,
        )
    }
}
