package unnamed

/*
 * What SuspendLambda's default kind reads: a candidate passes unless its id is among the filter's
 * excluded ones or its type is not the one required. No file holds them or shows more of them
 * than these fields.
 */

class CandidateItem(@JvmField val id: Any?, @JvmField val type: Int)

class FilterState(@JvmField val excluded: Set<*>)
