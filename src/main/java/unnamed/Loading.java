/*
 * A load-state value that differs from other Loading values only by its endOfPaginationReached
 * flag.
 */
package unnamed;

/**
 * Load state for a load that is in progress.
 */
public final class Loading extends LoadOutcome {
    public Loading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    /**
     * Shared instance for the usual case, where pagination has not ended.
     */
    public static final Loading INSTANCE = new Loading(false);

    @Override
    public final boolean equals(Object other) {
        // Equality is by flag, so new Loading(false) equals INSTANCE, and hashCode below agrees
        // with it.
        return other instanceof Loading
                && this.endOfPaginationReached == ((Loading) other).endOfPaginationReached;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + endOfPaginationReached + ")";
    }
}
