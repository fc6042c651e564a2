package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans an event's payload out to every registered listener, in registration order
 * (ImageLoadTask kind 1 iterates {@code listeners}). The list is copy-on-write, so listeners may
 * be added or removed while a delivery is iterating.
 */
public final class PayloadBroadcaster {
    public final List<PayloadListener> listeners = new CopyOnWriteArrayList<>();
}
