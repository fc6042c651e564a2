package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The signed-in account's model interactions (model_interaction rows by model id) as [state], and
 * the local collect flag that ModelDislikeRepository.setFavorite records after a collect succeeds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ModelCollectStore(private val accounts: AccountSessionStore, private val feeds: ModelFeedStore, scope: CoroutineScope) {
    // Bumped after each write so the state is read again.
    private val version = MutableStateFlow(0)

    /** The feed store's DAO, which FetchAction's kind 2 reads the database through. */
    val dao: ModelFeedDao get() = feeds.dao

    /** Interactions of the current account keyed by model id; empty while signed out. */
    val state: StateFlow<Map<String, ModelInteraction>> = combine(accounts.authState, version) { account, _ -> account }
        .mapLatest { account ->
            if (account == null) emptyMap()
            else withContext(feeds.dao.dispatcher) { feeds.dao.getInteractions(account.userId) }.associateBy { it.modelId }
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /** Records whether [account] has collected [modelId]. */
    suspend fun update(account: AccountSession, modelId: String, collected: Boolean): Boolean {
        withContext(feeds.dao.dispatcher) {
            feeds.dao.setCollected(account.userId, modelId, collected, System.currentTimeMillis())
        }
        version.update { it + 1 }
        return true
    }

    /**
     * Records the like and collect flags and counts of [models] as account [userId]'s (read before
     * they were fetched). Refused (false) when another account has signed in since; signed out
     * ([userId] null) there is nothing to record.
     */
    suspend fun updateQuietly(userId: String?, models: List<SliceModel>, now: Long): Boolean {
        if (accounts.authState.value?.userId != userId) return false
        if (userId == null) return true
        withContext(feeds.dao.dispatcher) { feeds.dao.saveInteractions(userId, models, now) }
        version.update { it + 1 }
        return true
    }
}
