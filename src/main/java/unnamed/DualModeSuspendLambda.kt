package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of the owner's two collectors, chosen by mode.
public class DualModeSuspendLambda(
    private val owner: DualModeOwner,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Mode 0 runs collectFirst, and every other byte value runs collectSecond.
            0.toByte() -> {
                owner.collectFirst()
            }

            else -> {
                owner.collectSecond()
            }
        }
    }
}
