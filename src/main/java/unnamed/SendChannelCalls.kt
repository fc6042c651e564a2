package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Java can't call `SendChannel.trySend` (its JVM name is mangled, `trySend-JP2dKIU`); the bundled
 * copies SessionImpl (foundation's BasicTextContextMenuProvider.SessionImpl) and MemberRefLambda
 * (SecureTextFieldController's scheduleHide) call it through here.
 */
object SendChannelCalls {
    /** `channel.trySend(element)`; the ChannelResult comes back boxed. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any? = channel.trySend(element)

    /** Whether `channel.trySend(element)` failed. */
    @JvmStatic
    fun trySendFailed(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isFailure
}
