package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Removes stale feed entries.
 */
internal class FeedCleaner(
    private val database: RoomDatabase,
) {
    /**
     * Removes stale entries and enforces the count limits.
     *
     * @param expireBefore Entries with timestamps at or before this value are removed.
     * @param cutoff Passed to the final cleanup statement.
     * @param maxGrowthCount Entries with a larger count are removed.
     * @param cacheLimit Maximum summed count of the kept entries.
     */
    suspend fun deleteStaleEntries(
        expireBefore: Long,
        cutoff: Long,
        maxGrowthCount: Int,
        cacheLimit: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val entries = performSuspending(database, true, false, ContinuationLambda(2, null, 16)) as List<FeedEntryStat>
        // A negative limit throws IllegalArgumentException.
        require(maxGrowthCount >= 0)
        require(cacheLimit >= 0)
        // R8's comparator (xs2 kind 2, compareBy's, over the selector mf3 kind 18): oldest refresh
        // first, the order in which the limit walk below drops feeds.
        val snapshots = entries.sortedWith(compareBy { it.time })
        // Expired entries and entries whose count is above maxGrowthCount are removed regardless
        // of the cache limit.
        val removeKeys = snapshots
            .filter { snapshot -> snapshot.time <= expireBefore || snapshot.count > maxGrowthCount }
            .map { snapshot -> snapshot.key }
            .toMutableSet()

        val remaining = snapshots.filter { snapshot -> snapshot.key !in removeKeys }
        var totalSizeBytes = remaining.sumOf { snapshot -> snapshot.count }
        // Walks in sorted order, adding keys until the total is at most cacheLimit, e.g. counts 5,
        // 3, 4 with limit 6: 12, then 7, then 4.
        snapshots.forEach { snapshot ->
            if (totalSizeBytes <= cacheLimit) return@forEach
            // add returns false for keys already removed, so their count is never subtracted
            // twice.
            if (removeKeys.add(snapshot.key)) {
                totalSizeBytes -= snapshot.count
            }
        }

        val keys = removeKeys.toList()
        // An empty list would produce "IN ()", which is invalid SQL.
        if (keys.isNotEmpty()) {
            // One placeholder per key, e.g. three keys give "(?,?,?)".
            val placeholders = keys.joinToString(
                prefix = "(",
                postfix = ")",
                separator = ",",
            ) { "?" }
            performSuspending(
                database,
                false,
                true,
                FeedKeyDelete("DELETE FROM model_feed_entry WHERE feed_key IN $placeholders", keys, null, 0)
            )
            // Remote keys are removed for the same keys as the entries.
            performSuspending(
                database,
                false,
                true,
                FeedKeyDelete("DELETE FROM model_feed_remote_key WHERE feed_key IN $placeholders", keys, null, 1)
            )
        }
        performSuspending(database, false, true, ContinuationLambda(2, null, 15))
        performSuspending(database, false, true, FeedCutoffDelete(cutoff, null, 0))
    }

    /**
     * Runs the feed clearing statements one after another.
     */
    suspend fun clearFeedData() {
        performSuspending(database, false, true, ContinuationLambda(2, null, 12))
        performSuspending(database, false, true, ContinuationLambda(2, null, 14))
        performSuspending(database, false, true, ContinuationLambda(2, null, 11))
        performSuspending(database, false, true, ContinuationLambda(2, null, 13))
    }
}
