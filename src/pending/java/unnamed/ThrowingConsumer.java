package unnamed;

public final class ThrowingConsumer implements BiAction {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class cls = Item.class;
        Pipes.consume(Pipes.map(Item.class, Pipes.chain(Pipes.map(cls, Pipes.chain(Pipes.map(cls, Pipes.chain(Pipes.map(cls, new Mapper(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.BiAction
    public final void accept(Object obj, Object obj2) {
        // Never returns normally: every call throws the failure built from the first argument.
        throw FailureHelper.castFailure(obj);
    }
}
