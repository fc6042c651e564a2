/*
 * Adds the receiving operations to SendChannel, so one type both sends and receives; receive and
 * receiveCatching take a Continuation, the form Kotlin suspend functions have when called from
 * Java.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Receiving side of a channel. FACTORY exposes the shared Channel.Factory instance.
 */
public interface Channel extends SendChannel {
    kotlinx.coroutines.channels.Channel.Factory FACTORY = kotlinx.coroutines.channels.Channel.Factory;

    void cancel(CancellationException cause);

    ChannelIterator iterator();

    Object tryReceive();

    Object receive(Continuation continuation);

    Object receiveCatching(Continuation continuation);
}
