package unnamed;

public final class ThrowingHandler implements PairHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        // The nested type chain is built once, when the class loads.
        TypeChain.finish(TypeChain.link(ChainLink.class, TypeChain.nest(TypeChain.link(ChainLink.class, TypeChain.nest(TypeChain.link(ChainLink.class, TypeChain.nest(TypeChain.link(ChainLink.class, TypeChain.nest(TypeChain.link(ChainLink.class, new ChainRoot(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object from, Object to) {
        // Always throws the error built from the source value; the target value is unused.
        throw FailureHelper.typeError(from);
    }
}
