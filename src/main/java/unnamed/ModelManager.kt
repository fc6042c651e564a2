package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/*
 * Written from ModelManagerLambda's calls (no other file names the manager): the manager, its
 * client's event and update streams, its session with the session's task executor, and the
 * collector and task kinds the lambda builds, whose bodies are not in the tree.
 */

/** A stream of the client's messages. */
class ManagerChannel {
    @JvmField val flow: SharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
}

/** The manager's client: its [events] (ModelManagerLambda variant 0) and [updates] (variant 1). */
class ManagerClient {
    @JvmField val events = ManagerChannel()
    @JvmField val updates = ManagerChannel()
}

/** What the manager's tasks run against. */
class ManagerTarget

/** Runs a task of the session's with the caller's continuation. */
class ManagerExecutor {
    fun execute(task: suspend () -> Unit, continuation: Continuation<Any?>): Any? =
        task.startCoroutineUninterceptedOrReturn(continuation)
}

class ManagerSession {
    @JvmField val executor = ManagerExecutor()
}

/** The manager: its [client], and under [lock] its open [session] and the [target] its tasks run against. */
class ModelManager(@JvmField val client: ManagerClient) {
    @JvmField val lock = Any()
    @JvmField var session: ManagerSession? = null
    @JvmField var target: ManagerTarget? = null
}

/** Kinds 0 and 1 take the client's events and updates; their bodies are not in the tree, so each message is dropped. */
class ModelManagerCollector(private val manager: ModelManager, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Kind 2, the task run on the session with the target held in [ref]: its body is not in the tree, so it finishes at once. */
class ModelManagerTask(private val ref: Ref.ObjectRef<Any?>, private val manager: ModelManager, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** Collects this flow into [collector] with the caller's continuation (ModelManagerLambda). */
@Suppress("UNCHECKED_CAST")
fun SharedFlow<Any?>.subscribe(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
