package unnamed

import kotlinx.coroutines.CoroutineScope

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
