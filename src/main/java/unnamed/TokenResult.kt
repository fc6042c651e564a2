package unnamed

/** The stored user id and token that TokenManager.getTokenResult hands out (P2pConnectionManager connects with them). */
data class TokenResult(val userId: String, val token: String)
