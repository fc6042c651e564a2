package unnamed;

public final class EntryMarkerRegistrar implements BiAction {
    public static final EntryMarkerRegistrar INSTANCE = new EntryMarkerRegistrar();

    @Override
    public final void accept(Object value, Object context) {
        // Always throws, whatever value is given.
        throw FailureHelper.asThrowable(value);
    }

    static {
        // Class loading registers an EntryMarker binding of value 1, wrapped once with tag 2.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)));
    }
}
