package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide (singleton) owner of the models session work. MainActivity.onCreate starts that work
 * (SuspendAction kind 23) in [scope] only when it flips [started] from false to true, so the work
 * runs once per process however often the activity is created again.
 */
class ModelsSessionCoordinator {
    @JvmField
    val started = AtomicBoolean(false)

    /** Outlives any activity; a failing child does not cancel the others. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
