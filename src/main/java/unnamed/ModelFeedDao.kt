package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.oblevia.maker.database.QIDIDatabase
import com.oblevia.maker.database.entity.ModelContentEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Writes and reads of the model feed cache (model_content, model_feed_entry,
 * model_feed_remote_key, model_interaction) that ModelDislikeRepository runs on [dispatcher];
 * its cleanup runs through the first commit's FeedCleaner.
 */
class ModelFeedDao(val database: QIDIDatabase) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Drops the feed's stored positions, then stores the page and its remote key, in one transaction. */
    suspend fun replacePage(feedKey: String, entities: List<ModelContentEntity>, positions: List<PagePositionEntity>, meta: PageCacheMeta) {
        performSuspending(database, false, true) { connection ->
            execute(connection, "DELETE FROM model_feed_entry WHERE feed_key = ?") { bindText(1, feedKey) }
            storePage(connection, entities, positions, meta)
        }
    }

    /** Stores the page and the feed's remote key beside the rows already stored, in one transaction. */
    suspend fun appendPage(entities: List<ModelContentEntity>, positions: List<PagePositionEntity>, meta: PageCacheMeta) {
        performSuspending(database, false, true) { connection ->
            storePage(connection, entities, positions, meta)
        }
    }

    /** The feed's remote key, or null when the feed has none stored. */
    suspend fun findMeta(feedKey: String): PageCacheMeta? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT next_page, end_reached, refreshed_at_millis FROM model_feed_remote_key WHERE feed_key = ?")
            try {
                statement.bindText(1, feedKey)
                if (statement.step()) {
                    PageCacheMeta(
                        feedKey,
                        if (statement.isNull(0)) null else statement.getLong(0).toInt(),
                        statement.getLong(1) != 0L,
                        statement.getLong(2),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    /**
     * Removes the feeds refreshed at or before [expiredBefore] (entries and remote keys), the
     * content no feed points at any more, and interactions last updated before [staleTimeBefore],
     * through the first commit's FeedCleaner; no file gives its count limits, so none applies.
     */
    suspend fun deleteStaleEntries(expiredBefore: Long, staleTimeBefore: Long) {
        FeedCleaner(database).deleteStaleEntries(expiredBefore, staleTimeBefore, Int.MAX_VALUE, Int.MAX_VALUE)
    }

    /** Empties every feed cache table (FeedCleaner.clearFeedData). */
    suspend fun clearAll() {
        FeedCleaner(database).clearFeedData()
    }

    /** The account's interaction rows. */
    suspend fun getInteractions(accountId: String): List<ModelInteraction> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(
                "SELECT model_id, liked, collected, like_count, collect_count, updated_at_millis FROM model_interaction WHERE account_id = ?"
            )
            try {
                statement.bindText(1, accountId)
                val result = ArrayList<ModelInteraction>()
                while (statement.step()) {
                    result.add(
                        ModelInteraction(
                            accountId,
                            statement.getText(0),
                            statement.getLong(1) != 0L,
                            statement.getLong(2) != 0L,
                            statement.getLong(3).toInt(),
                            statement.getLong(4).toInt(),
                            statement.getLong(5),
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }

    /**
     * Sets the collected flag of the account's row for the model; a model without a row gets one
     * with that flag and nothing else recorded.
     */
    suspend fun setCollected(accountId: String, modelId: String, collected: Boolean, now: Long) {
        performSuspending(database, false, true) { connection ->
            execute(connection, "INSERT OR IGNORE INTO model_interaction (account_id, model_id, liked, collected, like_count, collect_count, updated_at_millis) VALUES (?, ?, 0, ?, 0, 0, ?)") {
                bindText(1, accountId)
                bindText(2, modelId)
                bindLong(3, if (collected) 1L else 0L)
                bindLong(4, now)
            }
            execute(connection, "UPDATE model_interaction SET collected = ?, updated_at_millis = ? WHERE account_id = ? AND model_id = ?") {
                bindLong(1, if (collected) 1L else 0L)
                bindLong(2, now)
                bindText(3, accountId)
                bindText(4, modelId)
            }
        }
    }

    /**
     * Records the account's like and collect flags of each of [models] and their like and collect
     * counts as the server gave them, one row per model, in one transaction.
     */
    suspend fun saveInteractions(accountId: String, models: List<SliceModel>, now: Long) {
        performSuspending(database, false, true) { connection ->
            for (model in models) {
                execute(connection, "INSERT OR IGNORE INTO model_interaction (account_id, model_id, liked, collected, like_count, collect_count, updated_at_millis) VALUES (?, ?, 0, 0, 0, 0, ?)") {
                    bindText(1, accountId)
                    bindText(2, model.id)
                    bindLong(3, now)
                }
                execute(connection, "UPDATE model_interaction SET liked = ?, collected = ?, like_count = ?, collect_count = ?, updated_at_millis = ? WHERE account_id = ? AND model_id = ?") {
                    bindLong(1, if (model.liked) 1L else 0L)
                    bindLong(2, if (model.collected) 1L else 0L)
                    bindLong(3, model.modelUpvote.toLong())
                    bindLong(4, model.modelCollect.toLong())
                    bindLong(5, now)
                    bindText(6, accountId)
                    bindText(7, model.id)
                }
            }
        }
    }

    private fun storePage(connection: SQLiteConnection, entities: List<ModelContentEntity>, positions: List<PagePositionEntity>, meta: PageCacheMeta) {
        // Content rows are inserted, then updated, rather than replaced: a REPLACE deletes the old
        // row first, and the foreign key's ON DELETE CASCADE would drop every feed's entries of it.
        for (entity in entities) {
            execute(connection, "INSERT OR IGNORE INTO model_content (model_id, payload_json, updated_at_millis) VALUES (?, ?, ?)") {
                bindText(1, entity.modelId)
                bindText(2, entity.payloadJson)
                bindLong(3, entity.updatedAtMillis)
            }
            execute(connection, "UPDATE model_content SET payload_json = ?, updated_at_millis = ? WHERE model_id = ?") {
                bindText(1, entity.payloadJson)
                bindLong(2, entity.updatedAtMillis)
                bindText(3, entity.modelId)
            }
        }
        for (entry in positions) {
            execute(connection, "INSERT OR REPLACE INTO model_feed_entry (feed_key, model_id, position) VALUES (?, ?, ?)") {
                bindText(1, entry.feedKey)
                bindText(2, entry.modelId)
                bindLong(3, entry.position.toLong())
            }
        }
        execute(connection, "INSERT OR REPLACE INTO model_feed_remote_key (feed_key, next_page, end_reached, refreshed_at_millis) VALUES (?, ?, ?, ?)") {
            bindText(1, meta.feedKey)
            val nextPage = meta.nextPage
            if (nextPage == null) bindNull(2) else bindLong(2, nextPage.toLong())
            bindLong(3, if (meta.endReached) 1L else 0L)
            bindLong(4, meta.createdAt)
        }
    }

    private inline fun execute(connection: SQLiteConnection, sql: String, bind: androidx.sqlite.SQLiteStatement.() -> Unit) {
        val statement = connection.prepare(sql)
        try {
            statement.bind()
            statement.step()
        } finally {
            statement.close()
        }
    }
}
