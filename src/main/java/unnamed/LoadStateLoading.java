package unnamed;

/**
 * Load state for a load that is in progress.
 */
public final class LoadStateLoading extends LoadOutcome {
    public LoadStateLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    public static final LoadStateLoading LOADING = new LoadStateLoading(false);

    @Override
    public final boolean equals(Object other) {
        return other instanceof LoadStateLoading
                && this.endOfPaginationReached == ((LoadStateLoading) other).endOfPaginationReached;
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
