package unnamed

/**
 * What the bundled Paging fetcher's refresh flow starts with (SuspendTaskContinuation.updateRefreshState):
 * [launchInitial] is true when the RemoteMediator asked for LAUNCH_INITIAL_REFRESH, [trigger] says
 * the event comes from the flow's start rather than from a refresh() call. Paging 3.4 emits a bare
 * Boolean at this place; the bundled version wraps it.
 */
data class PagingRefreshEvent(val launchInitial: Boolean, val trigger: PagingRefreshTrigger)

/** The start-of-flow trigger of a [PagingRefreshEvent]. */
object PagingRefreshTrigger
