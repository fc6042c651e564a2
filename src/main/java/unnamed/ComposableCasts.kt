package unnamed

/**
 * Hands a lowered call site's composable lambda (a ComposableLambdaImpl, which implements Function2
 * to Function21 at once) to a library composable as the function type it takes. Kotlin's `as` on a
 * function type also checks the arity, and takes such a lambda for arity 2 only; this generic cast
 * checks the interface alone.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableOf(lambda: Any?): T = lambda as T
