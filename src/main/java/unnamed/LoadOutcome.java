package unnamed;

/**
 * The app's bundled copy of Paging's load state (Loading is its Loading case): whether the
 * end of pagination was reached, as every load state carries it.
 */
public abstract class LoadOutcome {
    public final boolean endOfPaginationReached;

    public LoadOutcome(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
