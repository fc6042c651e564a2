/*
 * Singleton BiAction whose accept always throws the failure built from its first argument.
 */
package unnamed;

public final class ThrowingAdapter implements BiAction {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        // Runs once at class load, after INSTANCE exists, and its result is discarded.
        sr9.q(sr9.h(yia.class, sr9.l(sr9.h(yia.class, sr9.l(sr9.h(yia.class, sr9.l(sr9.h(yia.class, sr9.l(sr9.h(yia.class, new bia(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorOutlines.failure(obj);
    }
}
