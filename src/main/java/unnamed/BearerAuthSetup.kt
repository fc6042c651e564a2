package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The session side of the app's HTTP client: Ktor's Auth plugin with a bearer provider, so every
 * request carries the session token as `Authorization: Bearer <token>`.
 *
 * - The token sent is [TokenManager.tokenFlow]: [TokenManager.ensureToken] fills it once from
 *   DataStore (moving the legacy `TOKEN` preference in first), and [followStoredToken] keeps it on
 *   the stored token when a login, a logout or a refresh stores another one.
 * - A 401 reply (except to the refresh call itself, the rule of ContinuationLambda case 18) makes the
 *   plugin refresh: [TokenManager.requestToken] posts `community/v1/user/refresh` with the refused
 *   token, stores the token it answers with, and the request is sent again with it.
 * - A refresh that brings no token for the stored one ends the session: [LoginExpiryHandler.ensureLoggedIn] clears the
 *   token, shows `network_login_expired` and posts LoginRequiredEvent (the root composable opens the
 *   login screen); the refused reply goes back to the caller.
 */
object BearerAuthSetup {
    const val REFRESH_PATH = "community/v1/user/refresh"

    @JvmStatic
    fun install(config: HttpClientConfig<*>, tokenManager: TokenManager, loginExpiryHandler: LoginExpiryHandler) {
        config.install(Auth) {
            bearer {
                // SuspendingCallWrapper kind 4: ensureToken, then the token unless it is blank.
                @Suppress("UNCHECKED_CAST")
                loadTokens(SuspendingCallWrapper(tokenManager, 4) as suspend () -> BearerTokens?)
                refreshTokens {
                    // The token the refused request carried: the provider's own may already be the
                    // renewed one (a stored token clears it and the next load brings the new one), which
                    // TokenManager would then take for the refused one and renew again.
                    val refusedToken = response.call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")
                        ?: oldTokens?.accessToken.orEmpty()
                    val token = tokenManager.requestToken(refusedToken) { refresh(refusedToken) }
                    if (token.isEmpty()) {
                        // On the main thread, where the view models post their events too: the
                        // root composable's collector may run on the posting thread. A request that
                        // went out before a logout (or another login) stored another token ends no session.
                        if (tokenManager.repository.tokenFlow.first() == refusedToken) withContext(Dispatchers.Main) { loginExpiryHandler.ensureLoggedIn() }
                        null
                    } else {
                        BearerTokens(token, null)
                    }
                }
                // The refresh call carries the refused token itself; every other request gets the
                // current one before any 401.
                sendWithoutRequest { request -> !request.url.encodedPath.endsWith(REFRESH_PATH) }
            }
            // The same rule as ContinuationLambda case 18 (still pending with that class's other
            // cases): a 401 asks for a refresh, unless it answers the refresh call.
            reAuthorizeOnResponse { response ->
                response.status == HttpStatusCode.Unauthorized &&
                    !response.call.request.url.toString().endsWith(REFRESH_PATH)
            }
        }
    }

    /**
     * Posts the refresh call with the refused token and returns the new token the reply carries, or
     * "" when the server refuses, which TokenManager then leaves unstored. A call that fails
     * otherwise (no connection, a timeout, a server error) throws, so the refused request fails and
     * the session stays.
     */
    private suspend fun RefreshTokensParams.refresh(refusedToken: String): String {
        val reply = client.post(REFRESH_PATH) {
            markAsRefreshTokenRequest()
            bearerAuth(refusedToken)
            setBody(EmptyBody())
        }
        if (reply.status == HttpStatusCode.Unauthorized) return ""
        if (reply.status.value >= 500) throw ServerResponseException(reply, "")
        val response: BaseResponse<String> = reply.body()
        return if (response.code == ResponseHandler.SUCCESS) response.data.orEmpty() else ""
    }

    /**
     * Keeps the token the client sends on the stored one: each token stored in DataStore (a login,
     * a logout's blank, a refresh) becomes [TokenManager.tokenFlow], and the bearer provider drops
     * the token it holds so that the next request loads it.
     */
    @JvmStatic
    fun followStoredToken(client: HttpClient, tokenManager: TokenManager, scope: CoroutineScope) {
        scope.launch {
            tokenManager.repository.tokenFlow.distinctUntilChanged().collect { token ->
                tokenManager.tokenFlow.value = token
                client.authProvider<BearerAuthProvider>()?.clearToken()
            }
        }
    }
}
