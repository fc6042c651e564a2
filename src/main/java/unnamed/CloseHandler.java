/*
 * Runs a three-argument handler chosen by `variant`. Variant 0 casts its arguments and closes the
 * second one unless it is a GuardedResource; every other variant defers to BaseHandler.invoke. Any
 * throwable from either path, checked or not, leaves through sneakyThrow.
 */
package unnamed;

public final class CloseHandler extends BaseHandler {
    /**
     * Only 0 has its own branch here; all other values fall through to the superclass.
     */
    public final byte variant;

    public CloseHandler(int arity, byte variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public void invoke(Object first, Object second, Object third) {
        try {
            switch (this.variant) {
                case 0:
                    String phase = (String) first;
                    AutoCloseable resource2 = (Resource) second;
                    Resource resource = (Resource) third;
                    // getClass() acts as a null check on the first argument, so a null phase
                    // throws NullPointerException before anything is closed.
                    phase.getClass();
                    if (!(resource2 instanceof GuardedResource)) {
                        resource2.close();
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                    return;
                default:
                    super.invoke(first, second, third);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
