package unnamed

import androidx.paging.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshCoordinator(
    val scope: CoroutineScope,
    val source: Config
) {
    val refreshState = CaptureSession(5)
    val retryPolicy = ConnectAttempt(false)

    fun dispatchRefresh(session: CaptureSession, loadType: LoadType, result: LoadResult) {
        // Only when the session accepts the update is a load launched. APPEND goes to the primary
        // task and every other type to the secondary one.
        val wasLoaded = session.update(BlockStateUpdate(loadType, result, 10)) as Boolean
        if (!wasLoaded) return

        when (loadType) {
            LoadType.APPEND -> {
                scope.launch(block = PrimaryLoadTask(this, null, 0))
            }
            else -> {
                scope.launch(block = SecondaryLoadTask(this, null, 3))
            }
        }
    }

    suspend fun refreshOnce(): StartupAction {
        val action = source.initialize() as StartupAction
        // Actions other than LAUNCH_INITIAL_REFRESH are returned without touching refresh state.
        if (action != StartupAction.LAUNCH_INITIAL_REFRESH) return action

        val c = refreshState
        // Both directions are marked REQUIRES_REFRESH under the lock. The snapshot is published
        // only if no state has been published yet.
        synchronized(c.lock as SyncLock) {
            val u = c.state as RefreshState
            val uu = LoadType.APPEND
            val r = ResultState.REQUIRES_REFRESH
            u.setState(uu, r)
            u.setState(LoadType.PREPEND, r)
            (c.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(null, (c.state as RefreshState).snapshot())
        }
        return action
    }
}
