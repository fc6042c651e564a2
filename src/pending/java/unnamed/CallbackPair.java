package unnamed;

/**
 * The constructor's first argument becomes secondary and its second becomes primary. Swapping them
 * at a call site reverses the roles.
 */
public final class CallbackPair {
    public final SuspendFunction1 secondary;
    public final SuspendFunction1 primary;

    public CallbackPair(SuspendFunction1 function1AminVector, SuspendFunction1 function1BminVector) {
        this.secondary = function1AminVector;
        this.primary = function1BminVector;
    }

    public final SuspendFunction1 getPrimary() {
        return this.primary;
    }

    public final SuspendFunction1 getSecondary() {
        return this.secondary;
    }
}
