package unnamed;

public final class ErrorThrower implements BiAction {

    public static final ErrorThrower INSTANCE;

    static {
        ErrorThrower thrower = new ErrorThrower();
        INSTANCE = thrower;
        TypeChains.finish(TypeChains.bind(ChainElement.class, new ChainSeed(1)));
    }

    /**
     * Rethrows the first argument as a throwable. The second argument is ignored.
     */
    @Override
    public final void accept(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
