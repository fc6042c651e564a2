package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The ids of the users that the signed-in account follows (userRelation/getFollowedUserIds, then
 * userRelation/follow, which follows a user or, when followed, unfollows them), held for one
 * AccountSession at a time and shown through [ids]. Binding another session drops the ids of the
 * previous one, and so does signing out.
 */
class FollowedUsersCache(private val sessionStore: AccountSessionStore, scope: CoroutineScope) {
    private val lock = Any()
    private var boundSession: AccountSession? = null
    private val followedIds = LinkedHashSet<String>()
    private val userIdFlow = MutableStateFlow<String?>(null)
    private val idsFlow = MutableStateFlow<Set<String>>(emptySet())

    /** The held ids. */
    val ids: StateFlow<Set<String>> = idsFlow.asStateFlow()

    /** The user id of the account whose ids are held, or null while none is bound. */
    val userIdState: StateFlow<String?> = userIdFlow.asStateFlow()

    init {
        scope.launch {
            sessionStore.authState.collect { session -> if (session == null) unbind() }
        }
    }

    fun bind(session: AccountSession) {
        synchronized(lock) {
            if (boundSession === session) return
            boundSession = session
            followedIds.clear()
            idsFlow.value = emptySet()
            userIdFlow.value = session.userId
        }
    }

    /** Replaces the held ids with [ids]; false when [session] is no longer the bound, current one. */
    fun replaceIds(session: AccountSession, ids: List<String>): Boolean = synchronized(lock) {
        if (boundSession !== session || !sessionStore.isActive(session)) return false
        followedIds.clear()
        followedIds.addAll(ids)
        idsFlow.value = followedIds.toSet()
        true
    }

    /**
     * Adds [userId] to the held ids, or drops it when held (the follow call unfollowed them); false
     * when [session] is no longer the bound, current one.
     */
    fun addId(session: AccountSession, userId: String): Boolean = synchronized(lock) {
        if (boundSession !== session || !sessionStore.isActive(session)) return false
        if (!followedIds.remove(userId)) followedIds.add(userId)
        idsFlow.value = followedIds.toSet()
        true
    }

    private fun unbind() {
        synchronized(lock) {
            boundSession = null
            followedIds.clear()
            idsFlow.value = emptySet()
            userIdFlow.value = null
        }
    }
}
