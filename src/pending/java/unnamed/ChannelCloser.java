package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
public final class ChannelCloser implements Releasable {
    public final Channel channel;
    public final ResourceHandle source;

    public ChannelCloser(ResourceHandle resourceHandle) {
        this.source = resourceHandle;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    /**
     * Closing sends one Unit on the channel. The stored source is not touched.
     */
    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
