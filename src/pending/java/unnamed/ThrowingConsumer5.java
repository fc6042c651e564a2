package unnamed;

public final class ThrowingConsumer5 implements BiAction {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeRegistry.q(TypeRegistry.i(RegisteredType.class, TypeRegistry.m(TypeRegistry.i(type, new TypeArgument(1)), 2)));
    }

    /**
     * Never returns: it always throws the failure built from the first argument.
     */
    @Override
    public final void reject(Object jsonObject, Object obj) {
        throw FailureHelper.i(jsonObject);
    }
}
