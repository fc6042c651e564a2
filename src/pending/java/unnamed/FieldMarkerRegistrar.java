package unnamed;

public final class FieldMarkerRegistrar implements BiAction {
    public static final FieldMarkerRegistrar INSTANCE = new FieldMarkerRegistrar();

    @Override
    public final void rejectSet(Object value, Object context) {
        // Always throws; no value is ever stored.
        throw FailureHelper.failFor(value);
    }

    static {
        // Class loading registers a FieldMarker binding of value 1, wrapped twice with tags 2 and
        // then 3.
        FieldRegistry.register(FieldRegistry.bind(FieldMarker.class, FieldRegistry.tag(FieldRegistry.bind(FieldMarker.class, FieldRegistry.tag(FieldRegistry.bind(FieldMarker.class, new FieldMarkerValue(1)), 2)), 3)));
    }
}
