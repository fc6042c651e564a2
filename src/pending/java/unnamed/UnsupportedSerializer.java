package unnamed;

public final class UnsupportedSerializer implements BiAction {
    public static final UnsupportedSerializer INSTANCE = new UnsupportedSerializer();

    static {
        // Builds and installs the nested handler chain for RegisteredType
        Class<RegisteredType> innerType = RegisteredType.class;
        Class<RegisteredType> middleType = RegisteredType.class;
        Class<RegisteredType> outerType = RegisteredType.class;
        // This runs once, when the class is initialised. BaseHandler(1) is innermost, wrapped at
        // levels 2, 3 and 4.
        Registrations.install(Registrations.link(RegisteredType.class, Registrations.wrap(Registrations.link(outerType, Registrations.wrap(Registrations.link(middleType, Registrations.wrap(Registrations.link(innerType, new BaseHandler(1)), 2)), 3)), 4)));
    }

    @Override
    public final void reject(Object state, Object message) {
        // Every call throws, so no message is ever handled here.
        throw FailureHelper.unsupported(state);
    }
}
