package unnamed;

/** Receives the payload of a {@link PayloadEvent} (ImageLoadTask kinds 0 and 1). */
public interface PayloadListener {
    void onEvent(Object payload);
}
