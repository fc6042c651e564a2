package unnamed;

public final class ErrorTypeThrower implements BiAction {

  public static final ErrorTypeThrower INSTANCE = new ErrorTypeThrower();

  static {
    ReflectionHelper.verify(
        (ReflectionHelper.annotate(ErrorType.class, ReflectionHelper.wrap(ReflectionHelper.annotate(ErrorType.class, new ProtoEnumErrorType(1)), 2))));
  }

  @Override
  public final void accept(Object error, Object view) {
    // Never returns normally: error is wrapped and thrown, and view is ignored.
    throw FailureHelper.create(error);
  }
}
