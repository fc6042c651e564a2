/*
 * Sets up the session id and token and publishes the token through tokenFlow. refreshSession runs
 * under loginMutex. It makes sure an id exists and, if the repository has no token, moves a token
 * left in SharedPreferences under KEY into the repository. It then sets loggedOut to true, so
 * later ensureToken calls skip the work. requestToken runs under its own refreshMutex and swaps in
 * a freshly fetched token when the current one is empty or reported invalid.
 */
package unnamed

import android.content.SharedPreferences
import android.text.TextUtils
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenManager(
    val repository: UserPreferences,
    private val preferencesProvider: Provider<SharedPreferences>
) {
    private val loginMutex = Mutex()
    private val refreshMutex = Mutex()
    private val _tokenFlow = MutableStateFlow("")
    val tokenFlow = _tokenFlow
    private val _loggedOut = MutableStateFlow(false)
    val loggedOut = _loggedOut

    /**
     * Holds the id from refreshSession, not the token.
     */
    @Volatile
    private var cachedToken: String = ""

    init {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /** 仅在 loggedOut 为 false 时刷新会话。 */
    suspend fun ensureToken() {
        if (!_loggedOut.value) refreshSession()
    }

    /**
     * 内部用 loginMutex 保证同一时刻只有一次刷新。
     */
    suspend fun refreshSession() {
        loginMutex.withLock {
            // 双重检查：如果另一个协程已经完成了登录（在等待锁时），直接返回
            if (_loggedOut.value) return

            var name = repository.idFlow.first()
            if (TextUtils.isEmpty(name)) {
                name = IdGenerator.getInstance().nextId()
                repository.saveIdIfBlank(name)
            }
            cachedToken = name

            var token = repository.tokenFlow.first()
            if (TextUtils.isEmpty(token)) {
                // 读取 SharedPreferences 中的 Token，保存后清除
                val localToken = preferencesProvider.get().getString(KEY, "") ?: ""
                if (!TextUtils.isEmpty(localToken)) {
                    // A leftover token also marks terms and privacy as agreed.
                    repository.setAgreeTermsPrivacy(true)
                    repository.saveToken(localToken)
                    preferencesProvider.get().edit().putString(KEY, "").apply()
                    token = localToken
                }
            }

            // token may still be empty if neither source had one. loggedOut becomes true anyway,
            // so ensureToken will not retry.
            _tokenFlow.value = token
            _loggedOut.value = true
        }
    }

    /** 确保会话后，返回用户的 host 与 token。 */
    suspend fun getTokenResult(): TokenResult {
        ensureToken()
        return repository.userFlow.first().let { user ->
            TokenResult(user.first, user.second)
        }
    }

    /**
     * 当前 Token 为空或等于失效的 Token 时，才通过回调获取新 Token 并保存；
     * 否则直接返回当前 Token，避免重复刷新。
     */
    suspend fun requestToken(inValidToken: String, callBack: TokenFetcher<String>): String {
        refreshMutex.withLock {
            val current = _tokenFlow.value
            // If two callers report the same invalid token, the first one fetches. The second then
            // sees the new value and returns it.
            if (TextUtils.isEmpty(current) || current == inValidToken) {
                val token = callBack.fetch()
                // An empty result is returned without being stored, so tokenFlow keeps the old
                // value.
                if (TextUtils.isEmpty(token)) return token
                _tokenFlow.value = token
                repository.saveToken(token)
                return token
            }
            return current
        }
    }

    companion object {
        const val KEY = "TOKEN"
    }
}
