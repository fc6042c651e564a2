package unnamed;

/**
 * A {@code BiAction} that throws unconditionally.
 */
public final class ExceptionThrower2 implements BiAction {

    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        // Runs when the class loads, at first use of INSTANCE, and registers BoundType bindings
        // nested with tags 1 to 4.
        Class<BoundType> type = BoundType.class;
        Class<BoundType> type1 = BoundType.class;
        Class<BoundType> type2 = BoundType.class;
        TypeBindings.register(TypeBindings.forType(BoundType.class, TypeBindings.withTag(
                TypeBindings.forType(type2, TypeBindings.withTag(TypeBindings.forType(type1, TypeBindings.withTag(
                        TypeBindings.forType(type, new BindingSeed(1)), 2)), 3)), 4)));
    }

    /**
     * The second argument is ignored; only t is passed to the error factory.
     */
    @Override
    public final void handle(Object t, Object t2) {
        throw FailureHelper.unexpected(t);
    }

}
