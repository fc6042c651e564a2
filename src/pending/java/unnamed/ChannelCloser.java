package unnamed;


import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
public final class ChannelCloser implements Releasable {
    public final Channel channel;
    public final ResourceHandle source;

    public ChannelCloser(ResourceHandle resourceHandle) {
        this.source = resourceHandle;
        this.channel = ChannelFactory.create(0, null, null, 7);
    }

    /**
     * Closing sends one Unit on the channel. The stored source is not touched.
     */
    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
