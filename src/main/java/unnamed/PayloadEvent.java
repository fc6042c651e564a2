package unnamed;

/**
 * An event that carries one payload to its listeners (ImageLoadTask kinds 0 and 1 hand
 * {@code payload} to a single {@link PayloadListener} or to each of a {@link PayloadBroadcaster}'s).
 */
public final class PayloadEvent {
    public final Object payload;

    public PayloadEvent(Object payload) {
        this.payload = payload;
    }
}
