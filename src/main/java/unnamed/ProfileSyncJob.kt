package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * FlagStateCoroutine branch 2, moved out (the branch hands over to it): loads a user's profile and
 * their statistics side by side and puts them into the profile page's state. The profile comes
 * through ActionRunner kind 15 (the signed-in user's own through user/info, another user's through
 * user/info/others), the statistics through [StatisticsLoader]
 * (sliceModelConfiguration/getUserModelStatistics).
 */
class ProfileSyncJob(
    private val extraArg: UserProfileParams,
    private val scopeArg: UserProfileViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = extraArg
        val silent = request.silent
        val statistics = scopeArg
        val uiState = statistics.uiState
        val isCurrentUser = request.userId == statistics.sessions.authState.value?.userId

        // A silent sync leaves the refreshing flag as it was.
        uiState.update {
            it.copy(refreshing = if (silent) it.refreshing else true, isSelf = isCurrentUser)
        }

        // Both loaders start before either is awaited, so they run concurrently. The profile is
        // still applied first.
        val profileTask = scope.async(block = ActionRunner(isCurrentUser, statistics, request, null) as suspend CoroutineScope.() -> Any?)
        val summaryTask = scope.async(block = StatisticsLoader(statistics, request, null, 29.toByte()))

        val profile = profileTask.await() as UserInfo?
        // A null result keeps the previous value in the state.
        if (profile != null) {
            uiState.update { it.copy(userInfo = profile) }
        }

        val summary = summaryTask.await()
        if (summary != null) {
            uiState.update { it.copy(statistics = summary) }
        }

        // Only a non-silent sync clears the loading flag it set.
        if (!silent) {
            uiState.update { it.copy(refreshing = false) }
        }
    }
}

/**
 * The statistics half of a profile sync (R8's merged suspend lambda, kind 29 the only kind built):
 * the user's model statistics through the view model's repository (SyncRepository.fetchProfile,
 * sliceModelConfiguration/getUserModelStatistics); null when the request fails.
 */
class StatisticsLoader(
    private val viewModel: UserProfileViewModel,
    private val request: UserProfileParams,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> UserStatistics? {
    override suspend fun invoke(scope: CoroutineScope): UserStatistics? = viewModel.repository.fetchProfile(request.userId)
}
