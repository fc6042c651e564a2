package unnamed;

public interface ConsumableScrollHandler {
    /**
     * Returns 0 unless an implementation overrides it.
     */
    default float getDefaultValue() {
        return 0.0f;
    }

    void consumeNestedScroll(ScaleContext scale, int total, int[] sizes, DirectionValue direction, int[] positions);
}
