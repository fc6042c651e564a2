@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.sync.Mutex


import kotlin.jvm.internal.Ref
class DataStoreUpdater(
    val initializer: Mutex,
    val initialized: Ref.BooleanRef,
    val dataHolder: Ref.ObjectRef<Any?>,
    val dataChecker: DataStoreImpl<Any?>
) {
    suspend fun updateData(
        transform: suspend (current: Any?) -> Any?
    ): Any? {
        // Paired with unlock(null) in the finally block below.
        initializer.lock(null)
        try {
            if (initialized.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val currentState = dataHolder.element
            val newState = transform(currentState)
            // Only changed data is handed on and stored
            if (newState != dataHolder.element) {
                // Written before assignment, so a value that fails to write is never stored.
                dataChecker.writeData(newState, false)
                dataHolder.element = newState
            }
            return dataHolder.element
        } finally {
            // Runs even when the state check, transform or write throws, so lock() is always
            // matched.
            initializer.unlock(null)
        }
    }
}
