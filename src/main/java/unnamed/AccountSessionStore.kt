package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The account that is signed in, derived from the stored id and token (UserPreferences.userFlow):
 * an account is signed in while a token is stored. Each sign-in, and each change of the stored
 * user id while signed in, starts a new AccountSession; a token change for the same user keeps it.
 */
class AccountSessionStore(private val preferences: UserPreferences, scope: CoroutineScope) {
    private val lastSessionId = AtomicLong()

    /** The current session, or null while signed out (also until the store has first been read). */
    val authState: StateFlow<AccountSession?> = preferences.userFlow
        .map { (userId, token) -> if (token.isBlank()) null else userId }
        .distinctUntilChanged()
        .map { userId -> userId?.let { AccountSession(lastSessionId.incrementAndGet(), it) } }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** True while [session] is still the current session. */
    fun isActive(session: AccountSession): Boolean = authState.value === session

    /** The current session when its id is [id]; null for an ended or unknown session. */
    fun findAccount(id: Long): AccountSession? = authState.value?.takeIf { it.id == id }

    /**
     * The session of the account stored now (MultiStepContinuation2 step 1): waits until
     * [authState] reflects the stored id and token.
     */
    suspend fun refresh(): AccountSession? {
        val (userId, token) = preferences.userFlow.first()
        val stored = if (token.isBlank()) null else userId
        return authState.first { it?.userId == stored }
    }
}
