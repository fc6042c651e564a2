package unnamed;

public final class ThrowingHandler2 implements BiAction {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<TypeTarget> type = TypeTarget.class;
        TypeArgument argument = new TypeArgument(1);
        TypeTokens.resolve(TypeTokens.of(type, TypeTokens.nest(TypeTokens.of(type, TypeTokens.nest(TypeTokens.of(type, argument), 2)), 3)));
    }

    @Override // unnamed.BiAction
    public final void accept(Object t, Object u) {
        throw FailureHelper.asThrowable(t);
    }
}
