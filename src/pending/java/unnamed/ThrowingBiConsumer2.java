package unnamed;

public final class ThrowingBiConsumer2 implements BiAction {
    public static final ThrowingBiConsumer2 INSTANCE;

    static {
        Class<exa> cls = exa.class;
        INSTANCE = new ThrowingBiConsumer2();
        // Built at class load; the result is not kept
        sr9.q(sr9.j(cls, sr9.n(sr9.j(cls, sr9.n(sr9.j(cls, new mwa(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Throws for every call. second is ignored.
        throw FailureHelper.failureFor(first);
    }
}
