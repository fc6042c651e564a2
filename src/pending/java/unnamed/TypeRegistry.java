package unnamed;

public final class TypeRegistry implements BiAction {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    @Override
    public final void throwError(Object obj, Object obj2) {
        throw FailureHelper.i(obj);
    }

    static {
        // The chain is built inside out: ChainStep(1) is innermost and each enclosing level adds
        // Entry.class with the next number up to 10.
        ChainBuilder.q(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class,
                ChainBuilder.l(ChainBuilder.h(Entry.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
