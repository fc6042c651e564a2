package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import com.oblevia.maker.database.entity.ModelContentEntity
import kotlin.reflect.KClass

/**
 * The model cache DAO of QIDIDatabase, written in the shape of Room's generated code. Its SQL is
 * copied unchanged from the first-commit bodies that run it, which live in R8-merged lambda classes
 * that do not compile whole: ContinuationLambda cases 11 to 17, FeedEntryOperation kind 1,
 * FeedCleaner's IN-list deletes and DispatchTask case 13's paging query.
 */
class ModelCacheDao_Impl(
    @JvmField val __db: RoomDatabase,
) : ModelCacheDao {
    // ContinuationLambda case 16.
    override suspend fun getFeedStats(): List<FeedEntryStat> {
        val _sql = "\n        SELECT remote_key.feed_key,\n               remote_key.refreshed_at_millis,\n               COUNT(entry.model_id) AS entry_count\n        FROM model_feed_remote_key AS remote_key\n        LEFT JOIN model_feed_entry AS entry ON entry.feed_key = remote_key.feed_key\n        GROUP BY remote_key.feed_key, remote_key.refreshed_at_millis\n        ORDER BY remote_key.refreshed_at_millis ASC, remote_key.feed_key ASC\n        "
        return performSuspending(__db, true, false) { _connection ->
            val statement6 = _connection.prepare(_sql)
            try {
                val arrayList2 = ArrayList<FeedEntryStat>()
                while (statement6.step()) {
                    val feedKey = statement6.getText(0)
                    val refreshedAtMillis = statement6.getLong(1)
                    val count = statement6.getLong(2).toInt()
                    arrayList2.add(FeedEntryStat(count, refreshedAtMillis, feedKey))
                }
                arrayList2
            } finally {
                statement6.close()
            }
        }
    }

    // ContinuationLambda cases 15 and 17.
    override suspend fun deleteOrphanContent() {
        execute("\n        DELETE FROM model_content\n        WHERE model_id NOT IN (SELECT DISTINCT model_id FROM model_feed_entry)\n        ")
    }

    // FeedCleaner.deleteStaleEntries, first statement: one placeholder per key.
    override suspend fun deleteFeedEntries(keys: List<String>) {
        val placeholders = keys.joinToString(prefix = "(", postfix = ")", separator = ",") { "?" }
        execute("DELETE FROM model_feed_entry WHERE feed_key IN $placeholders", keys)
    }

    // FeedCleaner.deleteStaleEntries, second statement.
    override suspend fun deleteRemoteKeys(keys: List<String>) {
        val placeholders = keys.joinToString(prefix = "(", postfix = ")", separator = ",") { "?" }
        execute("DELETE FROM model_feed_remote_key WHERE feed_key IN $placeholders", keys)
    }

    // ContinuationLambda case 11.
    override suspend fun clearContent() {
        execute("DELETE FROM model_content")
    }

    // ContinuationLambda case 12.
    override suspend fun clearFeedEntries() {
        execute("DELETE FROM model_feed_entry")
    }

    // ContinuationLambda case 13.
    override suspend fun clearInteractions() {
        execute("DELETE FROM model_interaction")
    }

    // ContinuationLambda case 14.
    override suspend fun clearRemoteKeys() {
        execute("DELETE FROM model_feed_remote_key")
    }

    // FeedEntryOperation kind 1.
    override suspend fun countEntriesWithoutInteraction(accountId: String, feedKey: String): Int {
        val query = "\n        SELECT COUNT(*) FROM model_feed_entry AS entry\n        LEFT JOIN model_interaction AS interaction\n            ON interaction.account_id = ?\n            AND interaction.model_id = entry.model_id\n        WHERE entry.feed_key = ? AND interaction.model_id IS NULL\n        "
        return performSuspending(__db, true, false) { db ->
            val stmt = db.prepare(query)
            var count = 0
            try {
                stmt.bindText(1, accountId)
                stmt.bindText(2, feedKey)
                if (stmt.step()) {
                    count = stmt.getLong(0).toInt()
                }
            } finally {
                stmt.close()
            }
            count
        }
    }

    // DispatchTask case 13 hands this query to a Room paging source (room-paging is not on the
    // build); here it runs whole and returns every row in feed order.
    override suspend fun getFeedContents(feedKey: String): List<ModelContentEntity> {
        val _sql = "\n        SELECT content.* FROM model_feed_entry AS entry\n        INNER JOIN model_content AS content ON content.model_id = entry.model_id\n        WHERE entry.feed_key = ?\n        ORDER BY entry.position ASC\n        "
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, feedKey)
                val _columnIndexOfModelId = getColumnIndexOrThrow(_stmt, "model_id")
                val _columnIndexOfPayloadJson = getColumnIndexOrThrow(_stmt, "payload_json")
                val _columnIndexOfUpdatedAtMillis = getColumnIndexOrThrow(_stmt, "updated_at_millis")
                val _result = ArrayList<ModelContentEntity>()
                while (_stmt.step()) {
                    _result.add(
                        ModelContentEntity(
                            _stmt.getText(_columnIndexOfModelId),
                            _stmt.getText(_columnIndexOfPayloadJson),
                            _stmt.getLong(_columnIndexOfUpdatedAtMillis),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** Runs one write statement in a transaction, binding each text argument in order. */
    private suspend fun execute(sql: String, args: List<String> = emptyList()) {
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { index, arg -> statement.bindText(index + 1, arg) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
