package unnamed

import kotlin.coroutines.Continuation

/**
 * R8 lambda group. Kind 3, the only kind the code builds, is the BasicTextContextMenuProvider copy's
 * session block (foundation's BasicTextContextMenuProvider$showTextContextMenu$2, bound to the
 * library's own provider), run under the provider's mutex: it shows the session, waits until the
 * session is closed, and clears it again however the wait ends.
 */
@Suppress("UNCHECKED_CAST")
class StartAction(
    provider: BasicTextContextMenuProvider, session: SessionImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function1<Continuation<Unit>, Any?> by (showUntilClosed(provider, session) as Function1<Continuation<Unit>, Any?>)

private fun showUntilClosed(provider: BasicTextContextMenuProvider, session: SessionImpl): suspend () -> Unit = {
    provider.`session$delegate`.value = session
    try {
        session.channel.receive()
    } finally {
        provider.`session$delegate`.value = null
    }
}
