package unnamed;

/* A resource that CloseHandler variant 0 must never be handed to close. */
public interface GuardedResource extends Resource {
}
