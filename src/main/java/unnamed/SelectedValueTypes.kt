package unnamed

import androidx.compose.runtime.State

/*
 * What the first commit's SelectedValueProvider names and no file holds: the supplier interface
 * it implements and the holder of the current request and its resolver.
 */

/** Hands out a value each time it is asked. */
fun interface ValueSupplier {
    fun get(): Any?
}

/** A request: the key its value is resolved by, and its extra. */
class QueryRequest(@JvmField val key: Any?, @JvmField val extra: Any?)

/** A value a [QueryHolder]'s resolver gives for a key. */
class ResolvedValue(@JvmField val value: Any?)

/** Resolves a key to a [ResolvedValue]. */
fun interface QueryResolver {
    fun resolve(key: Any?): Any?
}

/** The current request and the resolver of its key. */
class QueryHolder(@JvmField val resolver: QueryResolver, @JvmField val request: State<QueryRequest>)
