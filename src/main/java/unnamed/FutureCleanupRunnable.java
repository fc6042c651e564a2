package unnamed;

/**
 * R8 lambda group. Kind 11, the only kind the code builds, is the ListFuture copy's completion
 * listener (camera-core's anonymous ListFuture$2, bound to the library's own ListFuture): once the
 * combined future is done it lets go of the input futures and their values.
 */
public final class FutureCleanupRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public FutureCleanupRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListFuture future = (ListFuture) target;
        future.mValues = null;
        future.mFutures = null;
    }
}
