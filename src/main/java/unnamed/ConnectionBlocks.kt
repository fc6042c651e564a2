package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Room 2.8's performSuspending takes a plain (SQLiteConnection) -> R block; the first commit's R8
 * lambda groups hand it suspend lambdas over the connection (ContinuationLambda kinds 11 to 16,
 * a Function2 of connection and continuation) whose bodies never suspend. This overload runs
 * such a block on Room's connection.
 */
suspend fun performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: Function2<SQLiteConnection, Continuation<Any?>, Any?>,
): Any? = androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection ->
    val result = block.invoke(connection, NotResumed)
    check(result !== COROUTINE_SUSPENDED) { "a connection block suspended" }
    result
}

/** The completion of a connection block, which returns at once and never resumes it. */
private object NotResumed : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = error("a connection block resumed")
}
