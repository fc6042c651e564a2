package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation

/**
 * R8's merged group of the model_interaction insert adapters of MessageSender (the interaction
 * DAO): kind 4 inserts a row unless the account already has one for the model, kind 5 is the
 * insert half of its upsert adapter.
 */
class ModelInteractionInsertAdapter(private val kind: Byte) : EntityInsertAdapter<ModelInteraction>() {
    override fun createQuery(): String = when (kind) {
        4.toByte() -> "INSERT OR IGNORE INTO `model_interaction` (`account_id`,`model_id`,`liked`,`collected`,`like_count`,`collect_count`,`updated_at_millis`) VALUES (?,?,?,?,?,?,?)"
        5.toByte() -> "INSERT INTO `model_interaction` (`account_id`,`model_id`,`liked`,`collected`,`like_count`,`collect_count`,`updated_at_millis`) VALUES (?,?,?,?,?,?,?)"
        else -> throw AssertionError("unknown kind $kind")
    }

    override fun bind(statement: SQLiteStatement, entity: ModelInteraction) {
        statement.bindText(1, entity.accountId)
        statement.bindText(2, entity.modelId)
        statement.bindLong(3, if (entity.liked) 1L else 0L)
        statement.bindLong(4, if (entity.collected) 1L else 0L)
        statement.bindLong(5, entity.likeCount.toLong())
        statement.bindLong(6, entity.collectCount.toLong())
        statement.bindLong(7, entity.updatedAtMillis)
    }
}

/**
 * R8's merged group of update adapters; kind 3 is the update half of MessageSender's upsert
 * adapter: the whole model_interaction row of the account and model.
 */
class ModelInteractionUpdateAdapter(private val kind: Byte) : EntityDeleteOrUpdateAdapter<ModelInteraction>() {
    override fun createQuery(): String = when (kind) {
        3.toByte() -> "UPDATE `model_interaction` SET `account_id` = ?,`model_id` = ?,`liked` = ?,`collected` = ?,`like_count` = ?,`collect_count` = ?,`updated_at_millis` = ? WHERE `account_id` = ? AND `model_id` = ?"
        else -> throw AssertionError("unknown kind $kind")
    }

    override fun bind(statement: SQLiteStatement, entity: ModelInteraction) {
        statement.bindText(1, entity.accountId)
        statement.bindText(2, entity.modelId)
        statement.bindLong(3, if (entity.liked) 1L else 0L)
        statement.bindLong(4, if (entity.collected) 1L else 0L)
        statement.bindLong(5, entity.likeCount.toLong())
        statement.bindLong(6, entity.collectCount.toLong())
        statement.bindLong(7, entity.updatedAtMillis)
        statement.bindText(8, entity.accountId)
        statement.bindText(9, entity.modelId)
    }
}

/**
 * R8's merged group of MessageSender's connection blocks, run after its insert of the row: kind 0
 * sets the row's collected flag and collect count, kind 1 its liked flag and like count, each with
 * the update time, for the account's row of the model.
 */
class ModelInteractionUpdate(
    private val flag: Boolean,
    private val count: Int,
    private val updatedAtMillis: Long,
    private val accountId: String,
    private val modelId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<SQLiteConnection, Continuation<Any?>, Any?> {
    override fun invoke(connection: SQLiteConnection, continuation: Continuation<Any?>): Any? {
        val sql = when (kind) {
            0.toByte() -> "UPDATE model_interaction SET collected = ?, collect_count = ?, updated_at_millis = ? WHERE account_id = ? AND model_id = ?"
            1.toByte() -> "UPDATE model_interaction SET liked = ?, like_count = ?, updated_at_millis = ? WHERE account_id = ? AND model_id = ?"
            else -> throw AssertionError("unknown kind $kind")
        }
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, if (flag) 1L else 0L)
            statement.bindLong(2, count.toLong())
            statement.bindLong(3, updatedAtMillis)
            statement.bindText(4, accountId)
            statement.bindText(5, modelId)
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
