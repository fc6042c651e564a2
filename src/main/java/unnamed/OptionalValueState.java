package unnamed;

/**
 * A holder of one value that may be absent; AuthScreenKt.emptyState() hands out one holding
 * nothing.
 */
public final class OptionalValueState {
    public final Object value;

    public OptionalValueState(Object value) {
        this.value = value;
    }
}
