@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package androidx.paging

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The RefreshCoordinator copy's refresh job (paging's RemoteMediatorAccessImpl$launchRefresh$1
 * and $1$1, bound to the library's own class; kind 0 of the first commit's group): with the refresh
 * priority, a pending refresh is loaded through the mediator. Success unblocks both boundaries, or
 * completes everything at the end of pagination, and clears their errors; failure records the
 * refresh error. Either way a pending boundary load then starts as its own job.
 */
class PrimaryLoadTask(
    private val access: RefreshCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var launchBoundary = false
        access.isolationRunner.runInIsolation(2) {
            val pending = access.accessorState.use { it.getPendingRefresh() } ?: return@runInIsolation
            launchBoundary = when (val result = access.remoteMediator.load(LoadType.REFRESH, pending)) {
                is RemoteMediator.MediatorResult.Success -> access.accessorState.use { state: AccessorState<Any, Any> ->
                    state.clearPendingRequest(LoadType.REFRESH)
                    if (result.endOfPaginationReached) {
                        state.setBlockState(LoadType.REFRESH, AccessorState.BlockState.COMPLETED)
                        state.setBlockState(LoadType.PREPEND, AccessorState.BlockState.COMPLETED)
                        state.setBlockState(LoadType.APPEND, AccessorState.BlockState.COMPLETED)
                        state.clearPendingRequests()
                    } else {
                        state.setBlockState(LoadType.PREPEND, AccessorState.BlockState.UNBLOCKED)
                        state.setBlockState(LoadType.APPEND, AccessorState.BlockState.UNBLOCKED)
                    }
                    state.setError(LoadType.PREPEND, null)
                    state.setError(LoadType.APPEND, null)
                    state.getPendingBoundary() != null
                }
                is RemoteMediator.MediatorResult.Error -> access.accessorState.use { state: AccessorState<Any, Any> ->
                    state.clearPendingRequest(LoadType.REFRESH)
                    state.setError(LoadType.REFRESH, LoadState.Error(result.throwable))
                    state.getPendingBoundary() != null
                }
            }
        }
        if (launchBoundary) access.scope.launch(block = SecondaryLoadTask(access, null, 3))
    }
}

/**
 * The RefreshCoordinator copy's boundary job (paging's RemoteMediatorAccessImpl$launchBoundary$1
 * and $1$1; kind 3 of the first commit's group): with the append/prepend priority, pending boundary
 * loads run through the mediator one after another until none is left; success clears the request
 * and completes that direction at the end of pagination, failure records its error.
 */
class SecondaryLoadTask(
    private val access: RefreshCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        access.isolationRunner.runInIsolation(1) {
            while (true) {
                val (loadType, pagingState) = access.accessorState.use { it.getPendingBoundary() } ?: break
                when (val result = access.remoteMediator.load(loadType, pagingState)) {
                    is RemoteMediator.MediatorResult.Success -> access.accessorState.use { state: AccessorState<Any, Any> ->
                        state.clearPendingRequest(loadType)
                        if (result.endOfPaginationReached) state.setBlockState(loadType, AccessorState.BlockState.COMPLETED)
                    }
                    is RemoteMediator.MediatorResult.Error -> access.accessorState.use { state: AccessorState<Any, Any> ->
                        state.clearPendingRequest(loadType)
                        state.setError(loadType, LoadState.Error(result.throwable))
                    }
                }
            }
        }
    }
}
