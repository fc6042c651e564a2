package unnamed;

public final class EntryMarkerRegistrar implements BiAction {
    public static final EntryMarkerRegistrar INSTANCE = new EntryMarkerRegistrar();

    @Override
    public final void rejectSet(Object value, Object context) {
        // Always throws, whatever value is given.
        throw FailureHelper.failFor(value);
    }

    static {
        // Class loading registers an EntryMarker binding of value 1, wrapped once with tag 2.
        FieldRegistry.register(FieldRegistry.bindEntry(EntryMarker.class, FieldRegistry.tagEntry(FieldRegistry.bindEntry(EntryMarker.class, new EntryMarkerValue(1)), 2)));
    }
}
