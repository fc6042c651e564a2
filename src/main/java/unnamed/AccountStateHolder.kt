package unnamed

/**
 * App-wide holder through which repositories check the sign-in state before signed-in-only work
 * (SyncRepository.setOnline fetches user info only while an account is signed in).
 */
class AccountStateHolder(@JvmField val accountStore: AccountSessionStore) {
    /** The signed-in AccountSession's id, 0 while signed out (the models session's id). */
    fun currentId(): Long = accountStore.authState.value?.id ?: 0L
}
