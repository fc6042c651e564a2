package unnamed;

public final class ErrorThrower implements BiAction {

    public static final ErrorThrower INSTANCE;

    static {
        ErrorThrower thrower = new ErrorThrower();
        INSTANCE = thrower;
        TypeRegistry.install(TypeRegistry.bind(BoundType.class, new BindingFactory(1)));
    }

    /**
     * Rethrows the first argument as a throwable. The second argument is ignored.
     */
    @Override
    public final void accept(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
