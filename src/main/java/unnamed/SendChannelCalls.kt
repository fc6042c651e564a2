package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Java can't call `SendChannel.trySend` (its JVM name is mangled, `trySend-JP2dKIU`); the bundled
 * copy SessionImpl (foundation's BasicTextContextMenuProvider.SessionImpl) calls it through here.
 */
object SendChannelCalls {
    /** `channel.trySend(element)`; the ChannelResult comes back boxed. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any? = channel.trySend(element)
}
