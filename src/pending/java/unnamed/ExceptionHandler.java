package unnamed;

/**
 * A handler that always throws, built from the first value; the second is ignored.
 */
public final class ExceptionHandler implements BiAction {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    static {
        TypeChains.register(TypeChains.wrap(ErrorModel.class, TypeChains.nest(TypeChains.wrap(ErrorModel.class, TypeChains.nest(TypeChains.wrap(ErrorModel.class, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void throwError(Object value, Object other) {
        throw FailureHelper.error(value);
    }
}
