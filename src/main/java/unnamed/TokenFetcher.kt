package unnamed

/** Fetches a new token for TokenManager.requestToken, which stores it unless it is empty. */
fun interface TokenFetcher<T> {
    suspend fun fetch(): T
}
