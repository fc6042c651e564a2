package unnamed;

public final class ThrowingHandler3 implements BiAction {
    public static final ThrowingHandler3 INSTANCE;

    static {
        ThrowingHandler3 instance = new ThrowingHandler3();
        INSTANCE = instance;
        Class<exa> innermostType = exa.class;
        Class<exa> innerType = exa.class;
        Class<exa> outerType = exa.class;
        // Runs once at class load, after INSTANCE has already been assigned.
        sr9.q(sr9.j(exa.class, sr9.n(sr9.j(outerType, sr9.n(sr9.j(innerType, sr9.n(sr9.j(innermostType, new mwa(1)), 2)), 3)), 4)));
    }

    @Override
    public final void reject(Object value, Object other) {
        // Always throws, built from the first argument; the second argument is ignored.
        throw FailureHelper.i(value);
    }
}
