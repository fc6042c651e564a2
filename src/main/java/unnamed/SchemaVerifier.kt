/*
 * Builds the SQLite schema for the app's local store and checks that an opened database still
 * matches it. createTables issues CREATE statements for five data tables, two indexes and a
 * bookkeeping table, then writes one identity row. validate rebuilds the expected layout of the
 * same five tables as TableInfo objects. It reads each live layout from the given connection and
 * compares the two, table by table. Both methods describe the same columns, keys and indexes, so a
 * change to one needs the matching change in the other.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.oblevia.maker.database.QIDIDatabase_Impl

class SchemaVerifier(val database: QIDIDatabase_Impl) {
    // Checks each expected table layout against the one read from the connection
    fun validate(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps the columns in insertion order, so the Expected text in a failure
        // message lists them as they are declared here.
        val columnsKeyValues: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The number after the NOT NULL flag matches each column's place in the PRIMARY KEY clause
        // of createTables, with 0 for columns outside the key. The flag matches NOT NULL.
        columnsKeyValues.put("entry_key", TableInfo.Column("entry_key", "TEXT", true, 1, null, 1))
        // entry_key is the sole key column at position 1, so entry_value and updated_at_millis
        // both carry 0.
        columnsKeyValues.put("entry_value", TableInfo.Column("entry_value", "TEXT", true, 0, null, 1))
        columnsKeyValues.put("updated_at_millis", TableInfo.Column("updated_at_millis", "INTEGER", true, 0, null, 1))
        // No foreign keys or indexes are declared for key_values, matching its CREATE statement,
        // which has neither.
        val foreignKeysKeyValues: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val indicesKeyValues: MutableSet<TableInfo.Index> = LinkedHashSet()
        val infoKeyValues: TableInfo = TableInfo("key_values", columnsKeyValues, foreignKeysKeyValues, indicesKeyValues)
        // The live layout is read through this connection, so the check reflects the database
        // actually opened rather than the statements in createTables.
        val existingKeyValues: TableInfo? = TableInfo.read(db, "key_values")
        // A mismatch returns at once, so tables after the first failing one are never compared and
        // the message shows both layouts for that one table only.
        if (!infoKeyValues.equals(existingKeyValues)) {
        return RoomOpenDelegate.ValidationResult(false, "key_values(com.oblevia.maker.database.entity.KeyValueEntity).\n Expected:\n"
            + infoKeyValues + "\n Found:\n" + existingKeyValues)
        }
        
        val columnsModelContent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        columnsModelContent.put("model_id", TableInfo.Column("model_id", "TEXT", true, 1, null, 1))
        columnsModelContent.put("payload_json", TableInfo.Column("payload_json", "TEXT", true, 0, null, 1))
        columnsModelContent.put("updated_at_millis", TableInfo.Column("updated_at_millis", "INTEGER", true, 0, null, 1))
        val foreignKeysModelContent: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val indicesModelContent: MutableSet<TableInfo.Index> = LinkedHashSet()
        val infoModelContent: TableInfo = TableInfo("model_content", columnsModelContent, foreignKeysModelContent, indicesModelContent)
        val existingModelContent: TableInfo? = TableInfo.read(db, "model_content")
        if (!infoModelContent.equals(existingModelContent)) {
        return RoomOpenDelegate.ValidationResult(false, "model_content(com.oblevia.maker.database.entity.ModelContentEntity).\n Expected:\n"
            + infoModelContent + "\n Found:\n" + existingModelContent)
        }
        
        val columnsModelFeedEntry: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        columnsModelFeedEntry.put("feed_key", TableInfo.Column("feed_key", "TEXT", true, 1, null, 1))
        // model_id is position 2 of PRIMARY KEY(feed_key, model_id), so a feed holds a given model
        // at most once while the same model may sit in many feeds.
        columnsModelFeedEntry.put("model_id", TableInfo.Column("model_id", "TEXT", true, 2, null, 1))
        columnsModelFeedEntry.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        val foreignKeysModelFeedEntry: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // Deleting a model_content row also removes every feed entry that points at it, while
        // changing the parent key takes no action on the entries.
        foreignKeysModelFeedEntry.add(TableInfo.ForeignKey("model_content", "CASCADE", "NO ACTION",
            listOf("model_id"), listOf("model_id")))
        val indicesModelFeedEntry: MutableSet<TableInfo.Index> = LinkedHashSet()
        // Both indexes are non-unique. The first covers lookups by feed_key together with
        // position, and the second covers lookups on the foreign key column model_id.
        indicesModelFeedEntry.add(TableInfo.Index("index_model_feed_entry_feed_key_position", false,
            listOf("feed_key", "position"), listOf("ASC", "ASC")))
        indicesModelFeedEntry.add(TableInfo.Index("index_model_feed_entry_model_id", false, listOf("model_id"),
            listOf("ASC")))
        val infoModelFeedEntry: TableInfo = TableInfo("model_feed_entry", columnsModelFeedEntry,
            foreignKeysModelFeedEntry, indicesModelFeedEntry)
        val existingModelFeedEntry: TableInfo? = TableInfo.read(db, "model_feed_entry")
        if (!infoModelFeedEntry.equals(existingModelFeedEntry)) {
        return RoomOpenDelegate.ValidationResult(false, "model_feed_entry(com.oblevia.maker.database.entity.ModelFeedEntryEntity).\n Expected:\n"
            + infoModelFeedEntry + "\n Found:\n" + existingModelFeedEntry)
        }
        
        val columnsModelFeedRemoteKey: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        columnsModelFeedRemoteKey.put("feed_key", TableInfo.Column("feed_key", "TEXT", true, 1, null, 1))
        // next_page is the only column validate expects to allow NULL, matching its CREATE
        // statement, which has no NOT NULL; it is outside the key, so its position is 0.
        columnsModelFeedRemoteKey.put("next_page", TableInfo.Column("next_page", "INTEGER", false, 0, null, 1))
        columnsModelFeedRemoteKey.put("end_reached", TableInfo.Column("end_reached", "INTEGER", true, 0, null, 1))
        columnsModelFeedRemoteKey.put("refreshed_at_millis", TableInfo.Column("refreshed_at_millis", "INTEGER", true, 0, null, 1))
        val foreignKeysModelFeedRemoteKey: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val indicesModelFeedRemoteKey: MutableSet<TableInfo.Index> = LinkedHashSet()
        val infoModelFeedRemoteKey: TableInfo = TableInfo("model_feed_remote_key", columnsModelFeedRemoteKey,
            foreignKeysModelFeedRemoteKey, indicesModelFeedRemoteKey)
        val existingModelFeedRemoteKey: TableInfo? = TableInfo.read(db, "model_feed_remote_key")
        if (!infoModelFeedRemoteKey.equals(existingModelFeedRemoteKey)) {
        return RoomOpenDelegate.ValidationResult(false, "model_feed_remote_key(com.oblevia.maker.database.entity.ModelFeedRemoteKeyEntity).\n Expected:\n"
            + infoModelFeedRemoteKey + "\n Found:\n" + existingModelFeedRemoteKey)
        }
        
        val columnsModelInteraction: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // account_id and model_id form the composite key at positions 1 and 2, so each account
        // keeps at most one interaction row per model.
        columnsModelInteraction.put("account_id", TableInfo.Column("account_id", "TEXT", true, 1, null, 1))
        columnsModelInteraction.put("model_id", TableInfo.Column("model_id", "TEXT", true, 2, null, 1))
        columnsModelInteraction.put("liked", TableInfo.Column("liked", "INTEGER", true, 0, null, 1))
        columnsModelInteraction.put("collected", TableInfo.Column("collected", "INTEGER", true, 0, null, 1))
        columnsModelInteraction.put("like_count", TableInfo.Column("like_count", "INTEGER", true, 0, null, 1))
        columnsModelInteraction.put("collect_count", TableInfo.Column("collect_count", "INTEGER", true, 0, null, 1))
        columnsModelInteraction.put("updated_at_millis", TableInfo.Column("updated_at_millis", "INTEGER", true, 0, null, 1))
        val foreignKeysModelInteraction: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val indicesModelInteraction: MutableSet<TableInfo.Index> = LinkedHashSet()
        val infoModelInteraction: TableInfo = TableInfo("model_interaction", columnsModelInteraction,
            foreignKeysModelInteraction, indicesModelInteraction)
        val existingModelInteraction: TableInfo? = TableInfo.read(db, "model_interaction")
        if (!infoModelInteraction.equals(existingModelInteraction)) {
        return RoomOpenDelegate.ValidationResult(false, "model_interaction(com.oblevia.maker.database.entity.ModelInteractionEntity).\n Expected:\n"
            + infoModelInteraction + "\n Found:\n" + existingModelInteraction)
        }
        
        // Reached only when all five tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    companion object {
        /**
         * Every CREATE uses IF NOT EXISTS, so running this on a database that already has these
         * tables leaves their current layout untouched, and only validate reveals a divergent
         * layout.
         */
        @JvmStatic
        fun createTables(db: SQLiteConnection) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `key_values` (`entry_key` TEXT NOT NULL, `entry_value` TEXT NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`entry_key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `model_content` (`model_id` TEXT NOT NULL, `payload_json` TEXT NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`model_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `model_feed_entry` (`feed_key` TEXT NOT NULL, `model_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`feed_key`, `model_id`), FOREIGN KEY(`model_id`) REFERENCES `model_content`(`model_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index names and columns here must equal those passed to TableInfo.Index in validate,
        // because the compared Index objects include both.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_model_feed_entry_feed_key_position` ON `model_feed_entry` (`feed_key`, `position`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_model_feed_entry_model_id` ON `model_feed_entry` (`model_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `model_feed_remote_key` (`feed_key` TEXT NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `refreshed_at_millis` INTEGER NOT NULL, PRIMARY KEY(`feed_key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `model_interaction` (`account_id` TEXT NOT NULL, `model_id` TEXT NOT NULL, `liked` INTEGER NOT NULL, `collected` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `collect_count` INTEGER NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`account_id`, `model_id`))")
        // room_master_table is not checked by validate. INSERT OR REPLACE on a fixed id keeps a
        // single row and overwrites the stored hash on each run instead of adding rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES(42, '943d35b6d1e445e1a6f22a4cecb4214c')")
    }
    }
}
