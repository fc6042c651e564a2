package unnamed;

public final class ThrowingCallback implements BiAction {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        Class<ChainElement> innerClass = ChainElement.class;
        Class<ChainElement> middleClass = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(middleClass, TypeChains.nest(TypeChains.bind(innerClass, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Always throws, built from the first argument; the second is ignored.
        throw FailureHelper.asThrowable(first);
    }
}
