package unnamed;

/**
 * Shared no-op handle: dispose does nothing, a always returns false and there is no parent.
 */
public final class NonDisposableHandle implements sc2, qx0 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean a(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final bd4 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
