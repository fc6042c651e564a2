package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * An R8-merged Function0 lambda group (kind byte) holding a channel and a value. Kind 7 is
 * AnimateAsStateKt.animateValueAsState's SideEffect: offer the new target value to the conflated
 * channel its ChannelRunner reads.
 */
class ChannelLambda(
    @JvmField val channel: ReceiveChannel<*>,
    @JvmField val value: Any?,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            7 -> {
                (channel as SendChannel<Any?>).trySend(value)
            }
            else -> throw AssertionError("unknown lambda kind $kind")
        }
    }
}
