package unnamed

/**
 * What DelayedCallContinuation hands a range to after its wait, written from that call: items
 * [firstIndex] to [lastIndex] in chunks of [chunkSize], at most [maxCount].
 */
fun interface Target {
    suspend fun process(firstIndex: Int, lastIndex: Int, chunkSize: Int, maxCount: Int)
}
