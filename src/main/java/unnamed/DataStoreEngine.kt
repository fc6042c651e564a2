@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * What the bundled DataStore's update handling (SuspendTaskContinuation.updateData) uses of its
 * store; DataStoreImpl keeps these members private, so the handler is written against this.
 */
interface DataStoreEngine {
    /** The in-memory state: data, a read error, not yet read, or closed. */
    val stateCache: DataStoreInMemoryCache<Any?>

    /** The coordinator whose lock serialises writes, across processes where the store is shared. */
    fun updateLock(): InterProcessCoordinator

    /** Reads the file into the cache, or throws the read failure. */
    suspend fun initializeData()

    /** The current data, read while holding the write lock (corrupt files go to the corruption handler). */
    suspend fun readCurrentData(): Data<Any?>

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
                val current: Data<Any?> = store.readCurrentData()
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
