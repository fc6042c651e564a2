package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** ActionRunner kind 15: the user whose profile is loaded. */
data class UserProfileParams(@JvmField val userId: String)

/**
 * The user profile view model as far as ActionRunner kind 15 needs it: the signed-in user's own
 * profile (user/info) or another user's (user/info/others) through [repository].
 */
class UserViewModel(@JvmField val repository: SyncRepository) : ViewModel() {
    /**
     * Loads the profile: [own] the signed-in user's, otherwise [params]'s user. Null when the
     * request fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadProfile(own: Boolean, params: UserProfileParams): UserInfo? = coroutineScope {
        (ActionRunner(own, this@UserViewModel, params, null) as suspend CoroutineScope.() -> Any?).invoke(this) as UserInfo?
    }
}
