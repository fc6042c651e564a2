package unnamed

import com.oblevia.maker.database.QIDIDatabase_Impl

class SchemaVerifier(val database: QIDIDatabase_Impl) {
    // Checks each expected table layout against the one read from the connection
    suspend fun validate(db: ox7): mv7 {
        // Tables are checked in this order and the first mismatch returns at once, so later tables
        // go unchecked.
        val columnsKeyValues: MutableMap<String, d39> = LinkedHashMap()
        // The leading number matches each column's place in the PRIMARY KEY clause of
        // createTables, with 0 for columns outside the key. The last flag matches NOT NULL.
        columnsKeyValues.put("entry_key", d39(1, 1, "entry_key", "TEXT", null, true))
        columnsKeyValues.put("entry_value", d39(0, 1, "entry_value", "TEXT", null, true))
        columnsKeyValues.put("updated_at_millis", d39(0, 1, "updated_at_millis", "INTEGER", null, true))
        val foreignKeysKeyValues: MutableSet<e39> = LinkedHashSet()
        val indicesKeyValues: MutableSet<f39> = LinkedHashSet()
        val infoKeyValues: g39 = g39("key_values", columnsKeyValues, foreignKeysKeyValues, indicesKeyValues)
        // A table missing from the connection yields null, which never equals the expected layout
        // and so fails.
        val existingKeyValues: g39? = zwb.g(db, "key_values")
        if (!infoKeyValues.equals(existingKeyValues)) {
        // The message carries both layouts so the differing column, key or index can be spotted.
        return mv7("key_values(com.oblevia.maker.database.entity.KeyValueEntity).\n Expected:\n"
            + infoKeyValues + "\n Found:\n" + existingKeyValues, false)
        }
        
        val columnsModelContent: MutableMap<String, d39> = LinkedHashMap()
        columnsModelContent.put("model_id", d39(1, 1, "model_id", "TEXT", null, true))
        columnsModelContent.put("payload_json", d39(0, 1, "payload_json", "TEXT", null, true))
        columnsModelContent.put("updated_at_millis", d39(0, 1, "updated_at_millis", "INTEGER", null, true))
        val foreignKeysModelContent: MutableSet<e39> = LinkedHashSet()
        val indicesModelContent: MutableSet<f39> = LinkedHashSet()
        val infoModelContent: g39 = g39("model_content", columnsModelContent, foreignKeysModelContent, indicesModelContent)
        val existingModelContent: g39? = zwb.g(db, "model_content")
        if (!infoModelContent.equals(existingModelContent)) {
        return mv7("model_content(com.oblevia.maker.database.entity.ModelContentEntity).\n Expected:\n"
            + infoModelContent + "\n Found:\n" + existingModelContent, false)
        }
        
        val columnsModelFeedEntry: MutableMap<String, d39> = LinkedHashMap()
        columnsModelFeedEntry.put("feed_key", d39(1, 1, "feed_key", "TEXT", null, true))
        // model_id is 2 because the key is (feed_key, model_id) in that order. Swapping them
        // breaks the comparison.
        columnsModelFeedEntry.put("model_id", d39(2, 1, "model_id", "TEXT", null, true))
        columnsModelFeedEntry.put("position", d39(0, 1, "position", "INTEGER", null, true))
        val foreignKeysModelFeedEntry: MutableSet<e39> = LinkedHashSet()
        // Must mirror ON DELETE CASCADE / ON UPDATE NO ACTION in createTables. Deleting a
        // model_content row removes its feed entries.
        foreignKeysModelFeedEntry.add(e39("model_content", "CASCADE", "NO ACTION",
            listOf("model_id"), listOf("model_id")))
        val indicesModelFeedEntry: MutableSet<f39> = LinkedHashSet()
        // Index names, columns and sort orders are compared exactly, so they must match the CREATE
        // INDEX statements below.
        indicesModelFeedEntry.add(f39("index_model_feed_entry_feed_key_position", false,
            listOf("feed_key", "position"), listOf("ASC", "ASC")))
        indicesModelFeedEntry.add(f39("index_model_feed_entry_model_id", false, listOf("model_id"),
            listOf("ASC")))
        val infoModelFeedEntry: g39 = g39("model_feed_entry", columnsModelFeedEntry,
            foreignKeysModelFeedEntry, indicesModelFeedEntry)
        val existingModelFeedEntry: g39? = zwb.g(db, "model_feed_entry")
        if (!infoModelFeedEntry.equals(existingModelFeedEntry)) {
        return mv7("model_feed_entry(com.oblevia.maker.database.entity.ModelFeedEntryEntity).\n Expected:\n"
            + infoModelFeedEntry + "\n Found:\n" + existingModelFeedEntry, false)
        }
        
        val columnsModelFeedRemoteKey: MutableMap<String, d39> = LinkedHashMap()
        columnsModelFeedRemoteKey.put("feed_key", d39(1, 1, "feed_key", "TEXT", null, true))
        // The only nullable column, matching `next_page INTEGER` without NOT NULL below.
        columnsModelFeedRemoteKey.put("next_page", d39(0, 1, "next_page", "INTEGER", null, false))
        columnsModelFeedRemoteKey.put("end_reached", d39(0, 1, "end_reached", "INTEGER", null, true))
        columnsModelFeedRemoteKey.put("refreshed_at_millis", d39(0, 1, "refreshed_at_millis", "INTEGER", null, true))
        val foreignKeysModelFeedRemoteKey: MutableSet<e39> = LinkedHashSet()
        val indicesModelFeedRemoteKey: MutableSet<f39> = LinkedHashSet()
        val infoModelFeedRemoteKey: g39 = g39("model_feed_remote_key", columnsModelFeedRemoteKey,
            foreignKeysModelFeedRemoteKey, indicesModelFeedRemoteKey)
        val existingModelFeedRemoteKey: g39? = zwb.g(db, "model_feed_remote_key")
        if (!infoModelFeedRemoteKey.equals(existingModelFeedRemoteKey)) {
        return mv7("model_feed_remote_key(com.oblevia.maker.database.entity.ModelFeedRemoteKeyEntity).\n Expected:\n"
            + infoModelFeedRemoteKey + "\n Found:\n" + existingModelFeedRemoteKey, false)
        }
        
        val columnsModelInteraction: MutableMap<String, d39> = LinkedHashMap()
        columnsModelInteraction.put("account_id", d39(1, 1, "account_id", "TEXT", null, true))
        columnsModelInteraction.put("model_id", d39(2, 1, "model_id", "TEXT", null, true))
        columnsModelInteraction.put("liked", d39(0, 1, "liked", "INTEGER", null, true))
        columnsModelInteraction.put("collected", d39(0, 1, "collected", "INTEGER", null, true))
        columnsModelInteraction.put("like_count", d39(0, 1, "like_count", "INTEGER", null, true))
        columnsModelInteraction.put("collect_count", d39(0, 1, "collect_count", "INTEGER", null, true))
        columnsModelInteraction.put("updated_at_millis", d39(0, 1, "updated_at_millis", "INTEGER", null, true))
        val foreignKeysModelInteraction: MutableSet<e39> = LinkedHashSet()
        val indicesModelInteraction: MutableSet<f39> = LinkedHashSet()
        val infoModelInteraction: g39 = g39("model_interaction", columnsModelInteraction,
            foreignKeysModelInteraction, indicesModelInteraction)
        val existingModelInteraction: g39? = zwb.g(db, "model_interaction")
        if (!infoModelInteraction.equals(existingModelInteraction)) {
        return mv7("model_interaction(com.oblevia.maker.database.entity.ModelInteractionEntity).\n Expected:\n"
            + infoModelInteraction + "\n Found:\n" + existingModelInteraction, false)
        }
        
        // Reached only when all five tables match.
        return mv7(null, true)
    }

    companion object {
        @JvmStatic
        fun createTables(db: ox7) {
        // IF NOT EXISTS lets this run against a database that already has some tables without
        // failing. Any change to a statement here needs the same change in validate.
        vd1.a(db, "CREATE TABLE IF NOT EXISTS `key_values` (`entry_key` TEXT NOT NULL, `entry_value` TEXT NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`entry_key`))")
        vd1.a(db, "CREATE TABLE IF NOT EXISTS `model_content` (`model_id` TEXT NOT NULL, `payload_json` TEXT NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`model_id`))")
        vd1.a(db, "CREATE TABLE IF NOT EXISTS `model_feed_entry` (`feed_key` TEXT NOT NULL, `model_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`feed_key`, `model_id`), FOREIGN KEY(`model_id`) REFERENCES `model_content`(`model_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        vd1.a(db, "CREATE INDEX IF NOT EXISTS `index_model_feed_entry_feed_key_position` ON `model_feed_entry` (`feed_key`, `position`)")
        vd1.a(db, "CREATE INDEX IF NOT EXISTS `index_model_feed_entry_model_id` ON `model_feed_entry` (`model_id`)")
        vd1.a(db, "CREATE TABLE IF NOT EXISTS `model_feed_remote_key` (`feed_key` TEXT NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `refreshed_at_millis` INTEGER NOT NULL, PRIMARY KEY(`feed_key`))")
        vd1.a(db, "CREATE TABLE IF NOT EXISTS `model_interaction` (`account_id` TEXT NOT NULL, `model_id` TEXT NOT NULL, `liked` INTEGER NOT NULL, `collected` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `collect_count` INTEGER NOT NULL, `updated_at_millis` INTEGER NOT NULL, PRIMARY KEY(`account_id`, `model_id`))")
        vd1.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning overwrites rather than
        // adds.
        vd1.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                + " VALUES(42, '943d35b6d1e445e1a6f22a4cecb4214c')")
    }
    }
}
