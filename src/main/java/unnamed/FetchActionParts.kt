package unnamed

import com.oblevia.maker.database.QIDIDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * What FetchAction (ScopeLaunch.kt) names and the tree does not hold, written from its calls.
 * Kind 2 is PrinterViewModel's; no file builds kinds 0, 1, 3 or 4, so their pieces hold only the
 * members FetchAction calls.
 */

/** Calls a FlowCollector's emit with an explicit continuation, as the lowered code does. */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<Any?>): Any? {
    val emit: suspend (Any?) -> Unit = this::emit
    return (emit as (Any?, Continuation<Any?>) -> Any?).invoke(value, completion)
}

/** The printer's model, which kind 2 reads its value under. */
val PrinterInfo.modelId: String get() = modelName.orEmpty()

/** Kind 0's source: the store a query string is run on. */
interface StoreHolder {
    val store: QueryStore
}

fun interface QueryStore {
    suspend fun query(text: String): Any?
}

/** Kind 14: emits what [store] answers for [query]. */
class QueryBlock(private val store: QueryStore, private val query: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(store.query(query))
    }
}

/**
 * A flow over [source] as R8 left it (a merged flow class with a kind): kind 8 runs a producer
 * block on the collector; kinds 5 and 6 pass [source]'s values on.
 */
class SimpleFlow(private val source: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 8) (source as suspend (FlowCollector<Any?>) -> Unit).invoke(collector)
        else (source as Flow<Any?>).collect(collector)
    }
}

/**
 * A flow read from the database: kind 1 runs [third] (a ModelQuery) on [second] (the database)
 * each time [first] (a table's changes) emits; kind 3 emits each change of the model_interaction
 * table of [first] (the database).
 */
class MappedFlow(private val first: Any, private val second: Any, private val third: Any, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 1) (first as Flow<Any?>).collect { collector.emit((third as ModelQuery).invoke(second as QIDIDatabase)) }
        else (first as QIDIDatabase).invalidationTracker.createFlow("model_interaction").collect(collector)
    }
}

/** Kind 2's value on each change: the collect count the signed-in account holds for [modelId], as a double. */
class FlowTransform(query: Any, private val repository: ModelDislikeRepository, private val modelId: String, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, change: Any?) {
        collector.emit(repository.store.state.value[modelId]?.collectCount?.toDouble() ?: 0.0)
    }
}

/** Kind 1's request: the printer the source fetches for. */
interface RequestSource

data class FetchRequest(val source: RequestSource, val config: PrinterInfo)

/** Kind 3's actions: only a TrackAction reads the database. */
interface ModelAction

class TrackAction(val id: String) : ModelAction

class PrinterHolder_Factory(val reference: Any)

class HolderReference(val value: Any)

class PrinterHolder(val database: QIDIDatabase)

/** Kind 10: the model interactions the database holds for account [uid]. */
class ModelQuery(private val uid: String, completion: Continuation<*>?, private val kind: Int) : suspend (QIDIDatabase) -> Any? {
    override suspend fun invoke(database: QIDIDatabase): Any? = ModelFeedDao(database).getInteractions(uid)
}

/** Kind 5: before the first result, the flow emits Defaults.EMPTY. */
class FlowHandler(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(Defaults.EMPTY)
}

/** Kind 4's processor: handles the permission an event carries, with an explicit continuation. */
interface ActionProcessorForInline {
    fun process(permission: String, continuation: Continuation<Any?>): Any?
}

class PermissionEvent(val type: Int, val permission: String)
