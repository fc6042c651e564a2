package unnamed;

public final class RejectingHandler implements BiAction {

    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        Class<ChainElement> cls = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object err) {
        // Every call throws; err is ignored and the exception is built from obj.
        throw FailureHelper.asThrowable(obj);
    }
}
