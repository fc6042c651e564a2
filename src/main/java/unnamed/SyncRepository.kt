/*
 * Wraps the account network calls and mirrors their outcome into local storage: each login variant
 * stores the returned token and user info through saveRecord, while logout, account deletion and
 * credential changes wipe the stored account through flush. Profile, session-id and followed-user
 * state are exposed as StateFlows started eagerly in the given scope, so they hold a value before
 * anyone collects. Followed-user ids live in a FollowedUsersCache, and playTrack and checkAndMark
 * serialize their use of it and of lastTrackId through one Mutex. Two RefreshThrottle instances
 * gate the refreshes: fetchThrottle for the profile fetch in setOnline, syncThrottle for the
 * followed-id sync in playTrack.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncRepository(
    private val api: CommunityApi,
    private val database: UserPreferences,
    private val config: AccountStateHolder,
    private val sessionStore: AccountSessionStore,
    scope: CoroutineScope
) {
    /**
     * Built on the same scope as this repository; the mutex-guarded methods rebind it to the
     * current session before reading or changing its ids.
     */
    private val player = FollowedUsersCache(sessionStore, scope)
    private val mutex = Mutex()
    /**
     * Starts at -1 so that the first session seen with any other id resets syncThrottle.
     */
    private var lastTrackId: Long = -1L

    /**
     * Starts as an empty UserInfo rather than null, so readers get a non-null value until the
     * database flow emits.
     */
    @JvmField val statusFlow: StateFlow<UserInfo?> = database.userInfoFlow.stateIn(
        scope,
        SharingStarted.Eagerly,
        UserInfo()
    )
    /**
     * Carries only the current session's id, or null while authState holds no session.
     */
    @JvmField val errorFlow: StateFlow<Long?> = sessionStore.authState
        .map { track -> track?.id }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        )
    val itemsFlow: StateFlow<String?> = player.userIdState
    /** The ids of the users the signed-in account follows. */
    val followedIds: StateFlow<Set<String>> = player.ids

    /**
     * Both throttles use a 600_000 window compared against ClockMillis.now.
     */
    private val fetchThrottle = RefreshThrottle(600_000L)
    private val syncThrottle = RefreshThrottle(600_000L)

    init {
        scope.launch(Dispatchers.IO) {
            // Each non-null session emitted by authState triggers a followed-id sync on the IO
            // dispatcher; null emissions are skipped.
            sessionStore.authState.collect { track -> if (track != null) playTrack(track) }
        }
    }

    suspend fun updateUserInfo(value: String): Boolean {
        val result = api.updateUserInfo(UpdateUserInfoRequest(value))
        // The nickname is saved only when the call returns a non-null value; a success with null
        // content still returns true without saving.
        result.getOrNull()?.let { database.saveNickname(value) }
        return result.isSuccess
    }

    suspend fun dispatch(request: FavoriteRequest): Boolean =
        api.addFavoriteModel(request).isSuccess

    suspend fun flush() {
        // A zero timestamp lies far outside the window measured from ClockMillis.now, so the last
        // profile fetch no longer holds back setOnline.
        fetchThrottle.timestamp = 0L
        database.clearAccount()
    }

    suspend fun refreshAll(): Boolean {
        val result = api.deleteUser()
        // Local data is cleared only after the server confirms the deletion; on failure nothing
        // local changes.
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }

    suspend fun addItem(code: String, account: String): Boolean {
        val result = api.loginByCode(LoginCodeRequest(account, code))
        result.getOrNull()?.let { saveRecord(it) }
        return result.isSuccess
    }

    suspend fun login(account: String, password: String): Boolean {
        val result = api.login(LoginRequest(account, password, false))
        result.getOrNull()?.let { saveRecord(it) }
        return result.isSuccess
    }

    suspend fun getFavoriteList(key: String) =
        api.getFavoriteList(FavoriteListRequest(key, "", listOf(3, 4))).getOrNull()

    suspend fun playTrack(track: AccountSession) {
        // The lock keeps the bind, the lastTrackId check and the throttle update together against
        // checkAndMark and other playTrack callers.
        mutex.withLock {
            player.bind(track)
            // A different track starts a fresh throttle window.
            if (lastTrackId != track.id) {
                syncThrottle.timestamp = 0L
                lastTrackId = track.id
            }
            if (sessionStore.isActive(track) && syncThrottle.check(false)) {
                try {
                    val entry = api.getFollowedUserIds().getOrNull()
                    // The success time is recorded only when replaceIds returns true, so a
                    // rejected replace does not start a new window.
                    if (entry != null && player.replaceIds(track, entry.userIds)) {
                        syncThrottle.timestamp = ClockMillis.now()
                    }
                    // pending is cleared on every exit from the attempt: a null result, a normal
                    // finish, cancellation or any other error.
                    syncThrottle.pending = false
                } catch (e: CancellationException) {
                    syncThrottle.pending = false
                    // Cancellation is rethrown so the coroutine still stops; every other failure
                    // is swallowed and the method returns normally.
                    throw e
                } catch (e: Throwable) {
                    syncThrottle.pending = false
                }
            }
        }
    }

    suspend fun fetchByKey(key: String) =
        api.getOtherUserInfo(UserInfoOthersRequest(key)).getOrNull()

    suspend fun fetchProfile(key: String) =
        api.getUserStatistics(UserInfoOthersRequest(key)).getOrNull()

    suspend fun saveRecord(result: LoginResult) {
        // Each new login zeroes the fetch timestamp so setOnline can fetch the profile for the new
        // token without waiting out the window.
        fetchThrottle.timestamp = 0L
        database.saveLogin(result.token, result.userInfo)
    }

    suspend fun fetchAll(): Boolean {
        val result = api.logout()
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }

    suspend fun submitBatch(items: ArrayList<String>, tag: String): Boolean =
        api.addCollect(AddCollectRequest(items, tag)).isSuccess

    suspend fun loginByPhone(code: String, phone: String): Boolean {
        val result = api.loginByPhone(LoginPhoneRequest(phone, code))
        result.getOrNull()?.let { saveRecord(it) }
        return result.isSuccess
    }

    suspend fun loginWithPassword(password: String, phone: String): Boolean {
        val result = api.loginWithPassword(LoginPasswordRequest(phone, password, false))
        result.getOrNull()?.let { saveRecord(it) }
        return result.isSuccess
    }

    suspend fun pollUpdates() = api.getUserInfo().getOrNull()

    suspend fun setOnline(force: Boolean): Boolean {
        // Returns false without touching the throttle when no account is signed in.
        if (config.accountStore.authState.first() !is AccountSession) return false
        // When check refuses, no request is sent and the timestamp stays as it was.
        if (!fetchThrottle.check(force)) return false
        val result = api.getUserInfo()
        // A failed fetch clears pending but leaves timestamp unchanged, so the failure does not
        // start a new window.
        if (result.isFailure) {
            fetchThrottle.pending = false
            return false
        }
        // The window restarts from now even if the body is null, in which case nothing is saved
        // yet true is returned.
        fetchThrottle.timestamp = ClockMillis.now()
        fetchThrottle.pending = false
        result.getOrNull()?.let { database.saveUserInfo(it) }
        return true
    }

    suspend fun sendMessage(code: String, account: String, name: String, extra: String, password: String): Boolean =
        api.register(RegisterRequest(account, password, code, name, extra)).isSuccess

    suspend fun resetPassword(code: String, account: String, password: String): Boolean {
        val result = api.resetPassword(ResetPasswordRequest(account, code, password))
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }

    suspend fun shareItem(code: String, account: String, password: String): Boolean =
        api.resetPasswordWithCode(ResetPasswordCodeRequest(account, password, code)).isSuccess

    suspend fun setFavorite(phone: String, resend: Boolean): Boolean {
        val request = SendCodeRequest(phone)
        // resend picks the validate endpoint instead of the send endpoint; both take the same
        // request.
        val result = if (resend) api.validateRegisterCode(request) else api.sendRegisterCode(request)
        return result.isSuccess
    }

    suspend fun setPinned(target: String, resend: Boolean): Boolean {
        val request = SmsCodeRequest(target)
        val result = if (resend) api.validateSmsCode(request) else api.sendSmsCode(request)
        return result.isSuccess
    }

    /**
     * Sends a verification code to [account]: an email address through [setFavorite], anything
     * else (a phone number) through [setPinned]; [validate] picks the `/validate` path of either.
     * [scene] names the asking screen ("login", "reset", or the account form's scene); the code
     * endpoints take no scene, so it only travels with the call.
     */
    suspend fun sendCode(account: String, scene: String, validate: Boolean): Boolean =
        if (account.contains('@')) setFavorite(account, validate) else setPinned(account, validate)

    suspend fun checkAndMark(trackId: Long, tag: String): Boolean {
        if (tag.isBlank()) return false
        // A blank tag or unknown id returns false before the lock is taken, so no rebind or
        // throttle reset happens.
        val track = sessionStore.findAccount(trackId) ?: return false
        return mutex.withLock {
            // Repeats playTrack's rebind and session check so that a follow on a different session
            // also resets syncThrottle.
            player.bind(track)
            // A different track starts a fresh throttle window.
            if (lastTrackId != track.id) {
                syncThrottle.timestamp = 0L
                lastTrackId = track.id
            }
            if (!sessionStore.isActive(track)) {
                false
            } else {
                // With &&, addId runs only after followUser succeeds, and true needs both the
                // server call and the cache update to succeed.
                api.followUser(tag).isSuccess && player.addId(track, tag)
            }
        }
    }

    suspend fun updateEmail(code: String, email: String, password: String): Boolean {
        val result = api.updateEmail(UpdateEmailRequest(email, code, password))
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }

    suspend fun updateUserProfile(value: String): Boolean {
        val result = api.updateUserProfile(UpdateUserProfileRequest(value))
        // The avatar is stored locally only when the call returns a non-null body, as in
        // updateUserInfo.
        result.getOrNull()?.let { database.saveAvatar(value) }
        return result.isSuccess
    }

    suspend fun updatePhone(code: String, phone: String): Boolean {
        val result = api.updatePhone(UpdatePhoneRequest(phone, code))
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }

    suspend fun updatePassword(newPassword: String, oldPassword: String): Boolean {
        // A confirmed change clears the stored account, as updateEmail and updatePhone do.
        val result = api.updatePassword(UpdatePwd().apply { this.oldPassword = oldPassword; this.newPassword = newPassword })
        result.getOrNull()?.let { flush() }
        return result.isSuccess
    }
}
