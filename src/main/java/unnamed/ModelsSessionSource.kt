package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex

/**
 * App-wide (singleton) source of the models session, read by the models view model as
 * source.channel.updates (MultiStepContinuation2 step 0).
 */
class ModelsSessionSource(accounts: AccountSessionStore, scope: CoroutineScope) {
    @JvmField
    val channel = ModelsSessionChannel(accounts, scope)
}

/** The models session derived from the signed-in account (AccountSessionStore.authState). */
class ModelsSessionChannel(accounts: AccountSessionStore, scope: CoroutineScope) {
    /**
     * The current ModelDislikeConfig. Signing in, signing out and switching accounts each give a
     * new id and so a new epoch; a token change within one session does not.
     */
    val updates: StateFlow<ModelDislikeConfig> = accounts.authState
        .map { it?.id ?: 0L }
        .distinctUntilChanged()
        .withIndex()
        .map { ModelDislikeConfig(it.value, it.index.toLong()) }
        .stateIn(scope, SharingStarted.Eagerly, ModelDislikeConfig(0L, 0L))
}
