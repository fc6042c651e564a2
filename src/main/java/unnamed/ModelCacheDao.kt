package unnamed

import com.oblevia.maker.database.entity.ModelContentEntity

/**
 * The model cache DAO (feed entries, cached content, remote keys, interactions) that
 * QIDIDatabase hands out; each member runs one first-commit statement.
 */
interface ModelCacheDao {
    /** Per feed: key, refresh time and entry count, oldest refresh first. */
    suspend fun getFeedStats(): List<FeedEntryStat>

    /** Removes cached content that no feed entry points at. */
    suspend fun deleteOrphanContent()

    suspend fun deleteFeedEntries(keys: List<String>)

    suspend fun deleteRemoteKeys(keys: List<String>)

    suspend fun clearContent()

    suspend fun clearFeedEntries()

    suspend fun clearInteractions()

    suspend fun clearRemoteKeys()

    /** Entries of the feed that the account has neither liked nor collected yet (no interaction row). */
    suspend fun countEntriesWithoutInteraction(accountId: String, feedKey: String): Int

    /** The feed's cached content in position order. */
    suspend fun getFeedContents(feedKey: String): List<ModelContentEntity>
}
