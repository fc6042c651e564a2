package unnamed;

public final class ErrorThrowingObserver implements BiAction {
   public static final ErrorThrowingObserver INSTANCE = new ErrorThrowingObserver();

   /**
    * Never returns normally. Each call throws whatever FailureHelper.wrap builds from the value,
    * and the second argument is ignored.
    */
   @Override
   public final void accept(Object value, Object other) {
      throw FailureHelper.wrap(value);
   }
   static {
      Class<RegisteredType> type = RegisteredType.class;
      TypeBindings.register(TypeBindings.bind(RegisteredType.class,
            TypeBindings.repeat(TypeBindings.bind(type, new TypeArgument(1)), 2)));
   }
}
