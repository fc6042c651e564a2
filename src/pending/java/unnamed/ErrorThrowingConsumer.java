package unnamed;

public final class ErrorThrowingConsumer implements ThrowingConsumer {
    public static final ErrorThrowingConsumer instance = new ErrorThrowingConsumer();

    static {
        Class<ErrorInfo> errorType = ErrorInfo.class;
        Class<ErrorInfo> nestedType = ErrorInfo.class;
        TypeTokens.register(TypeTokens.of(ErrorInfo.class, TypeTokens.nested(TypeTokens.of(nestedType, TypeTokens.nested(TypeTokens.of(errorType, new ErrorToken(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw FailureHelper.propagate(value);
    }
}
