package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * R8-merged single-value holders: the kind picks what [value] starts as. Only kind 4 is used:
 * DataStore's AtomicInt (an AtomicInteger at 0), SerialTaskRunner's version counter.
 */
class ValueBox(kind: Byte) {
    @JvmField
    val value: Any? = when (kind.toInt()) {
        4 -> AtomicInteger(0)
        else -> throw IllegalArgumentException("ValueBox kind $kind")
    }
}
