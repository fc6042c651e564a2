package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorThrowingObserver implements ObjectEncoder {
   public static final ErrorThrowingObserver INSTANCE = new ErrorThrowingObserver();

   /**
    * Never returns normally. Each call throws whatever FailureHelper.asThrowable builds from the value,
    * and the second argument is ignored.
    */
   @Override
   public final void encode(Object value, Object other) {
      throw FailureHelper.asThrowable(value);
   }
   static {
      Class<ChainElement> type = ChainElement.class;
      TypeChains.finish(TypeChains.bind(ChainElement.class,
            TypeChains.nest(TypeChains.bind(type, new ChainSeed(1)), 2)));
   }
}
