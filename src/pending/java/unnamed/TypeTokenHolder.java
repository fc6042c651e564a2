package unnamed;

public final class TypeTokenHolder implements BiAction {
    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    static {
        Class<ChainElement> first = ChainElement.class;
        Class<ChainElement> second = ChainElement.class;
        Class<ChainElement> third = ChainElement.class;
        Class<ChainElement> fourth = ChainElement.class;
        TypeChains.seal(TypeChains.link(ChainElement.class,
                TypeChains.nest(TypeChains.link(fourth, TypeChains.nest(TypeChains.link(third, TypeChains.nest(TypeChains.link(second, TypeChains.nest(TypeChains.link(first, new ChainRoot(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        // Always throws and never returns normally.
        throw FailureHelper.error(obj);
    }
}
