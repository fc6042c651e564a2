/*
 * Builds QIDIDatabase in memory through Room for each test, then checks schema validation, the
 * stored identity hash and the ModelCacheDao feed queries. Rows are written with raw SQL through
 * performSuspending, so each test sets exact values before calling the DAO or FeedCleaner. Results
 * are read back through the DAO or a raw SELECT. model_feed_entry rows point at model_content by
 * model_id with a position. model_feed_remote_key holds one refresh time per feed, and
 * model_interaction marks a model per account.
 */
package unnamed

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import com.oblevia.maker.database.QIDIDatabase
import com.oblevia.maker.database.QIDIDatabase_Impl
import com.oblevia.maker.database.entity.ModelContentEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's Room database built by Room from the hand-written QIDIDatabase_Impl, with the
 * first-commit schema (SchemaVerifier) and the first-commit SQL run by ModelCacheDao_Impl.
 */
@RunWith(RobolectricTestRunner::class)
class QIDIDatabaseTest {
    private lateinit var db: QIDIDatabase
    private lateinit var dao: ModelCacheDao

    @Before
    fun open() {
        // In memory, so each test starts with empty tables and everything is gone after close.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), QIDIDatabase::class.java).build()
        dao = db.modelCacheDao()
    }

    @After
    fun close() = db.close()

    /** Rows as the app's page cache writes them; the insert SQL is the test's own. */
    private fun insert(sql: String, vararg args: Any?) = runBlocking {
        // The flags ask Room for a writable connection inside a transaction; the reads below pass
        // true, false for a read-only one without a transaction.
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite parameters are 1-based, hence i + 1. Any other Number is widened to Long,
                // so position 0 binds as 0L. A value of another type fails the cast.
                args.forEachIndexed { i, arg ->
                    when (arg) {
                        null -> statement.bindNull(i + 1)
                        is String -> statement.bindText(i + 1, arg)
                        is Boolean -> statement.bindBoolean(i + 1, arg)
                        else -> statement.bindLong(i + 1, (arg as Number).toLong())
                    }
                }
                // One step runs the insert; finally closes the statement even when binding throws.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun content(id: String, json: String, at: Long) =
        insert("INSERT INTO model_content (model_id, payload_json, updated_at_millis) VALUES (?, ?, ?)", id, json, at)

    private fun entry(feed: String, id: String, position: Int) =
        insert("INSERT INTO model_feed_entry (feed_key, model_id, position) VALUES (?, ?, ?)", feed, id, position)

    private fun remoteKey(feed: String, nextPage: Int?, endReached: Boolean, at: Long) =
        insert(
            "INSERT INTO model_feed_remote_key (feed_key, next_page, end_reached, refreshed_at_millis) VALUES (?, ?, ?, ?)",
            feed, nextPage, endReached, at,
        )

    @Test
    fun roomFindsTheImplAndAFreshSchemaPassesValidation() {
        // Shows that Room located the generated implementation class for QIDIDatabase.
        assertTrue(db is QIDIDatabase_Impl)
        val result = runBlocking {
            // expectedFoundMsg becomes the assertion message, so a failing run shows the expected
            // and found schema.
            performSuspending(db, true, false) { connection -> SchemaVerifier(db as QIDIDatabase_Impl).validate(connection) }
        }
        assertTrue(result.expectedFoundMsg, result.isValid)
        val hash = runBlocking {
            performSuspending(db, true, false) { connection ->
                val statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ?")
                try {
                    // Room keeps its identity hash in the row with id 42. Pinning the value means
                    // any schema change that alters the hash fails this test.
                    statement.bindLong(1, 42)
                    statement.step()
                    statement.getText(0)
                } finally {
                    statement.close()
                }
            }
        }
        assertEquals("943d35b6d1e445e1a6f22a4cecb4214c", hash)
    }

    @Test
    fun feedJoinReturnsContentInPositionOrder() = runBlocking {
        content("a", "{\"id\":\"a\"}", 1L)
        content("b", "{\"id\":\"b\"}", 2L)
        content("c", "{\"id\":\"c\"}", 3L)
        // Content was inserted a, b, c, but "hot" lists b at position 0 and a at 1. The join must
        // return b then a, and must leave out c, which belongs to "new".
        entry("hot", "b", 0)
        entry("hot", "a", 1)
        entry("new", "c", 0)
        assertEquals(
            listOf(ModelContentEntity("b", "{\"id\":\"b\"}", 2L), ModelContentEntity("a", "{\"id\":\"a\"}", 1L)),
            dao.getFeedContents("hot"),
        )
        assertEquals(listOf("c"), dao.getFeedContents("new").map { it.modelId })
    }

    @Test
    fun deletingContentCascadesToFeedEntriesAndOrphansAreRemoved() = runBlocking {
        content("a", "{}", 1L)
        content("b", "{}", 1L)
        content("lonely", "{}", 1L)
        entry("hot", "a", 0)
        entry("hot", "b", 1)
        remoteKey("hot", null, false, 1L)
        // Only "hot" has a remote key, and it has two entries, so the stats hold a single count of
        // 2.
        assertEquals(listOf(2), dao.getFeedStats().map { it.count })
        // ON DELETE CASCADE: the feed entry of "a" goes with its content row.
        insert("DELETE FROM model_content WHERE model_id = ?", "a")
        assertEquals(listOf(1), dao.getFeedStats().map { it.count })
        assertEquals(listOf("b"), dao.getFeedContents("hot").map { it.modelId })

        // Only content that no feed entry points at is removed.
        dao.deleteOrphanContent()
        // "lonely" had no entry and is deleted; "b" survives because "hot" still points at it.
        assertEquals(listOf("b"), contentIds())
        dao.clearFeedEntries()
        // Once every feed entry is cleared, no content is referenced, so the second orphan pass
        // removes it all.
        dao.deleteOrphanContent()
        assertEquals(emptyList<String>(), contentIds())
    }

    private fun contentIds(): List<String> = runBlocking {
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT model_id FROM model_content ORDER BY model_id")
            try {
                val ids = ArrayList<String>()
                // step returns true for each row read, and false after the last one.
                while (statement.step()) ids.add(statement.getText(0))
                ids
            } finally {
                statement.close()
            }
        }
    }

    @Test
    fun feedStatsCountEntriesPerRemoteKeyOldestFirst() = runBlocking {
        content("a", "{}", 1L)
        content("b", "{}", 1L)
        entry("hot", "a", 0)
        entry("hot", "b", 1)
        remoteKey("hot", 2, false, 500L)
        // Keys refreshed at 500 and 100. The stats come oldest first, and "empty" is listed with
        // count 0 although it has no entries.
        remoteKey("empty", null, true, 100L)
        val stats = dao.getFeedStats()
        assertEquals(listOf("empty", "hot"), stats.map { it.key })
        assertEquals(listOf(0, 2), stats.map { it.count })
        assertEquals(listOf(100L, 500L), stats.map { it.time })

        dao.deleteFeedEntries(listOf("hot"))
        dao.deleteRemoteKeys(listOf("hot", "empty"))
        // With the entries and both keys gone, no feed remains to report.
        assertEquals(emptyList<FeedEntryStat>(), dao.getFeedStats())
    }

    @Test
    fun feedCleanerDropsExpiredFeedsThenTheOldestUntilWithinTheLimit() = runBlocking {
        content("a", "{}", 1L)
        content("b", "{}", 1L)
        content("c", "{}", 1L)
        entry("expired", "a", 0)
        entry("older", "b", 0)
        entry("newer", "c", 0)
        remoteKey("newer", null, true, 900L)
        remoteKey("expired", null, true, 100L)
        remoteKey("older", null, true, 600L)
        // Expected outcome: "expired" (refreshed at 100) and "older" (600) are removed and "newer"
        // (900) is kept. The contents a and b of the removed feeds are deleted with them, leaving
        // only c.
        FeedCleaner(db).deleteStaleEntries(500L, 0L, 10, 1)
        assertEquals(listOf("newer"), dao.getFeedStats().map { it.key })
        assertEquals(listOf("c"), contentIds())
    }

    @Test
    fun countSkipsEntriesTheAccountHasInteractedWith() = runBlocking {
        content("a", "{}", 1L)
        content("b", "{}", 1L)
        entry("hot", "a", 0)
        entry("hot", "b", 1)
        // Marks model "a" as liked by account "me" only.
        insert(
            "INSERT INTO model_interaction (account_id, model_id, liked, collected, like_count, collect_count, updated_at_millis) VALUES (?, ?, ?, ?, ?, ?, ?)",
            "me", "a", true, false, 1, 0, 1L,
        )
        // For "me", "a" is skipped, leaving 1. Another account has no interactions, so both
        // entries count.
        assertEquals(1, dao.countEntriesWithoutInteraction("me", "hot"))
        assertEquals(2, dao.countEntriesWithoutInteraction("someone-else", "hot"))
        dao.clearInteractions()
        // With the interaction row gone, "me" counts both entries again.
        assertEquals(2, dao.countEntriesWithoutInteraction("me", "hot"))
    }
}
