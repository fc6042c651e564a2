package unnamed;

public final class ErrorThrowingObserver implements BiAction {
   public static final ErrorThrowingObserver INSTANCE = new ErrorThrowingObserver();

   /**
    * Never returns normally. Each call throws whatever FailureHelper.asThrowable builds from the value,
    * and the second argument is ignored.
    */
   @Override
   public final void accept(Object value, Object other) {
      throw FailureHelper.asThrowable(value);
   }
   static {
      Class<ChainElement> type = ChainElement.class;
      TypeChains.finish(TypeChains.bind(ChainElement.class,
            TypeChains.nest(TypeChains.bind(type, new ChainSeed(1)), 2)));
   }
}
