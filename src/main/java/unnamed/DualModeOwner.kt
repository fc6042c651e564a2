package unnamed

/** What DualModeSuspendLambda runs: mode 0 the first collection, any other mode the second. */
interface DualModeOwner {
    suspend fun collectFirst()
    suspend fun collectSecond()
}
