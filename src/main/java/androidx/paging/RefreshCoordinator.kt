@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A copy of paging's RemoteMediatorAccessImpl (its load requests and initialize). It sits in
 * paging's package because AccessorStateHolder and AccessorState are package-private there.
 */
class RefreshCoordinator(
    val scope: CoroutineScope,
    val remoteMediator: RemoteMediator<Any, Any>
) {
    val accessorState = AccessorStateHolder<Any, Any>()
    val isolationRunner = SingleRunner(false)

    fun requestLoad(session: AccessorStateHolder<Any, Any>, loadType: LoadType, result: PagingState<Any, Any>) {
        // Only when the session accepts the update is a load launched. REFRESH goes to the primary
        // (refresh) task and the boundary types to the secondary one.
        val wasLoaded = session.use { it.add(loadType, result) }
        if (!wasLoaded) return

        when (loadType) {
            LoadType.REFRESH -> {
                scope.launch(block = PrimaryLoadTask(this, null, 0))
            }
            else -> {
                scope.launch(block = SecondaryLoadTask(this, null, 3))
            }
        }
    }

    suspend fun initialize(): RemoteMediator.InitializeAction {
        val action = remoteMediator.initialize() as RemoteMediator.InitializeAction
        // Actions other than LAUNCH_INITIAL_REFRESH are returned without touching refresh state.
        if (action != RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH) return action

        val c = accessorState
        // Both directions are marked REQUIRES_REFRESH under the lock; use then publishes the new
        // load states (R8 had inlined AccessorStateHolder.use here).
        c.use { u ->
            val uu = LoadType.APPEND
            val r = AccessorState.BlockState.REQUIRES_REFRESH
            u.setBlockState(uu, r)
            u.setBlockState(LoadType.PREPEND, r)
        }
        return action
    }
}
