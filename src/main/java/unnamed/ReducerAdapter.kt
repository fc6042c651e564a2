package unnamed

import kotlin.coroutines.Continuation

/**
 * The transform of a flow combine as R8 left it (a merged suspend lambda with a kind; the
 * continuation argument is the one R8 passes at construction, always null here). Kind 1, the only one
 * the tree builds, hands both latest values to [reducer] and emits what it returns (ScreenViewModel:
 * a page of messages and the session id, reduced by ItemMapper kind 14).
 */
class ReducerAdapter(
    private val reducer: ItemMapper,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = reducer.reduce(first, second)
}
