package unnamed;

/* A plate summary whose value ActionFunction0 kind 3 hands its callback with the plate's detail. */
public final class PlateSummary {
    public final Object value;

    public PlateSummary(Object value) {
        this.value = value;
    }
}
