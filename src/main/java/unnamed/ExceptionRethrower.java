package unnamed;

public final class ExceptionRethrower implements BiAction {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    static {
        Class<ChainElement> cls = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)));
    }


    @Override
    public final void accept(Object name, Object value) {
        throw FailureHelper.asThrowable(name);
    }
}
