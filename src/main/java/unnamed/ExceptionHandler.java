package unnamed;

/**
 * A handler that always throws, built from the first value; the second is ignored.
 */
public final class ExceptionHandler implements BiAction {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    static {
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw FailureHelper.asThrowable(value);
    }
}
