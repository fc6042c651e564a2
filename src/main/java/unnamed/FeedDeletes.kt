package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/*
 * FeedCleaner.deleteStaleEntries' delete blocks, written from its calls. FeedCleaner builds them
 * in R8's suspend-lambda form (captures, a null completion, a kind); their bodies never suspend,
 * so each is a plain block over Room's connection.
 */

/**
 * Runs [sql] (kind 0: the feed entries, kind 1: the remote keys of the keys given) with one text
 * argument per key, in order.
 */
class FeedKeyDelete(
    private val sql: String,
    private val keys: List<String>,
    completion: Continuation<*>?,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            keys.forEachIndexed { index, key -> statement.bindText(index + 1, key) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Kind 0: removes the interactions last updated before [cutoff]. */
class FeedCutoffDelete(private val cutoff: Long, completion: Continuation<*>?, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM model_interaction WHERE updated_at_millis < ?")
        try {
            statement.bindLong(1, cutoff)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
