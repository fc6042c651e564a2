package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * R8-merged single-value holders: the kind picks what [value] starts as. Only kind 4 is used:
 * DataStore's AtomicInt (an AtomicInteger at 0), SerialTaskRunner's version counter. A box can also
 * be made around a given object (FlagHolder's LOCK).
 */
class ValueBox private constructor(@JvmField val value: Any?, @Suppress("UNUSED_PARAMETER") given: Boolean) {
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            4 -> AtomicInteger(0)
            else -> throw IllegalArgumentException("ValueBox kind $kind")
        },
        false,
    )

    /** A box around the given object (FlagHolder's LOCK, a plain Object). */
    constructor(value: Any?) : this(value, true)
}
