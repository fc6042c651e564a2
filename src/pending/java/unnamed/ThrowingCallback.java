package unnamed;

public final class ThrowingCallback implements BiAction {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ila> innerClass = ila.class;
        Class<ila> middleClass = ila.class;
        sr9.q(sr9.i(ila.class, sr9.m(sr9.i(middleClass, sr9.m(sr9.i(innerClass, new qka(1)), 2)), 3)));
    }

    @Override
    public final void reject(Object first, Object second) {
        // Always throws, built from the first argument; the second is ignored.
        throw FailureHelper.exceptionFor(first);
    }
}
