package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receiving side of a channel. FACTORY exposes the shared ChannelFactory instance.
 */
public interface ElementChannel extends PacketFlow {
    ChannelFactory FACTORY = ChannelFactory.INSTANCE;

    void cancel(CancellationException cause);

    ElementIterator iterator();

    Object tryReceive();

    Object receive(ReceiveContinuation continuation);

    Object receiveCatching(ResultContinuation continuation);
}
