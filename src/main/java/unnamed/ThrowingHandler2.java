package unnamed;

public final class ThrowingHandler2 implements BiAction {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<ChainElement> type = ChainElement.class;
        ChainSeed argument = new ChainSeed(1);
        TypeChains.finish(TypeChains.bind(type, TypeChains.nest(TypeChains.bind(type, TypeChains.nest(TypeChains.bind(type, argument), 2)), 3)));
    }

    @Override // unnamed.BiAction
    public final void accept(Object t, Object u) {
        throw FailureHelper.asThrowable(t);
    }
}
