/*
 * Wraps a text context menu data provider together with a rendezvous channel, and its close()
 * offers a single Unit to that channel through SendChannelCalls.
 */
package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
public final class SessionImpl implements TextContextMenuSession {
    public final Channel channel;
    public final TextContextMenuDataProvider dataProvider;

    public SessionImpl(TextContextMenuDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // A capacity of 0 makes a rendezvous channel, so the trySend in close() succeeds only
        // while a receiver is suspended on it; otherwise the offer fails and its result is
        // ignored.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    /**
     * Closing offers one Unit to the channel (trySend). The stored dataProvider is not touched.
     */
    @Override
    public final void close() {
        SendChannelCalls.trySend(this.channel, Unit.INSTANCE);
    }
}
