package unnamed

import androidx.room.util.performSuspending
import com.oblevia.maker.database.QIDIDatabase

/** Text values kept in QIDIDatabase's key_values table (models_classify_list_v1, models_cache_cleanup_at_v1). */
class ModelKeyValues(database: QIDIDatabase) {
    /** Reads and writes of the key_values rows. */
    val preferences = KeyValueDao(database)

    suspend fun putString(key: String, value: String) = preferences.putString(key, value)

    suspend fun remove(key: String) = preferences.remove(key)
}

/** The statements on QIDIDatabase's key_values table. */
class KeyValueDao(private val database: QIDIDatabase) {

    /** The stored value of [key], or null when none is stored. */
    suspend fun getString(key: String): String? =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT entry_value FROM key_values WHERE entry_key = ?")
            try {
                statement.bindText(1, key)
                if (statement.step()) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }

    suspend fun putString(key: String, value: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO key_values (entry_key, entry_value, updated_at_millis) VALUES (?, ?, ?)")
            try {
                statement.bindText(1, key)
                statement.bindText(2, value)
                statement.bindLong(3, System.currentTimeMillis())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun remove(key: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM key_values WHERE entry_key = ?")
            try {
                statement.bindText(1, key)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
