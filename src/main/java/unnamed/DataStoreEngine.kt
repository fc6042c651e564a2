@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import androidx.datastore.core.StorageConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * What the bundled DataStore's update handling (SuspendTaskContinuation.updateData) and its read and
 * write blocks (ModelEditSuspendLambda actions 3 and 4) use of their store; DataStoreImpl keeps
 * these members private, so those bodies are written against this.
 */
interface DataStoreEngine {
    /** The in-memory state: data, a read error, not yet read, or closed. */
    val stateCache: DataStoreInMemoryCache<Any?>

    /** The file connection, opened on first use. */
    val storage: Lazy<StorageConnection<Any?>>

    /**
     * The coordinator whose lock serialises writes, across processes where the store is shared; it
     * also keeps the data version.
     */
    fun coordinator(): InterProcessCoordinator

    /** Reads the file into the cache, or throws the read failure. */
    suspend fun initializeData()

    /**
     * The current data with its version, read under the write lock (taken here unless
     * [hasWriteFileLock]); a corrupt file goes to the corruption handler and its result is written.
     */
    suspend fun readState(hasWriteFileLock: Boolean): Data<Any?>

    /** Writes [newData] to the file, and to the cache when [updateCache]; returns the new version. */
    suspend fun writeData(newData: Any?, updateCache: Boolean): Int
}

/**
 * A cache state the bundled DataStore checks for that 1.1.7's states (Data, ReadException,
 * UnInitialized, Final) don't include; reaching it is a DataStore bug.
 */
interface DataStoreStaleState

/**
 * R8's merged group of DataStore write blocks; kind 4 is transformAndWrite's locked body: read the
 * current data, run the caller's [transform] in the caller's context, check the data was not
 * changed in place, and write the result when it differs. Returns the new data.
 */
class UpdateTask(
    private val store: DataStoreEngine,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            4 -> {
                val current: Data<Any?> = store.readState(true)
                val newData = withContext(callerContext) { transform(current.value) }
                current.checkHashCode()
                if (current.value != newData) {
                    store.writeData(newData, true)
                }
                return newData
            }
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}

/**
 * R8's merged group of DataStore read blocks, run by [StorageConnection.readScope] (a suspend
 * function of the read scope and whether the file lock is held, hence arity 3); kind 2 is
 * readDataFromFileOrDefault's block: read the file's data, or the serializer's default.
 */
class ReadDataAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ReadScope<Any?>, Boolean) -> Any? {
    override suspend fun invoke(scope: ReadScope<Any?>, locked: Boolean): Any? {
        when (kind) {
            2 -> return scope.readData()
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
