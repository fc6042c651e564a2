package unnamed


import kotlin.jvm.internal.Ref
class DataStoreUpdater(
    val initializer: r06,
    val initialized: InitializedState,
    val dataHolder: Ref.ObjectRef,
    val dataChecker: DataValidator
) {
    suspend fun updateData(
        transform: suspend (current: Any?) -> Any?
    ): Any? {
        // Paired with f(null) in the finally block below.
        initializer.e()
        try {
            if (initialized.isInitialized) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }
            val currentState = dataHolder.value
            val newState = transform(currentState)
            // Only changed data is handed on and stored
            if (newState != dataHolder.value) {
                // Validated before assignment, so a rejected value is never stored.
                dataChecker.validate(newState, false)
                dataHolder.value = newState
            }
            return dataHolder.value
        } finally {
            // Runs even when the state check, transform or validation throws, so e() is always
            // matched.
            initializer.f(null)
        }
    }
}
