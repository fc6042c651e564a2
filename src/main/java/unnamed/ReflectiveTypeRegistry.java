package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ReflectiveTypeRegistry implements ObjectEncoder {
   public static final ReflectiveTypeRegistry INSTANCE = new ReflectiveTypeRegistry();

   @Override
   public final void encode(Object target, Object value) {
      // Always throws the value from FailureHelper.asThrowable, so this method never returns normally.
      throw FailureHelper.asThrowable(target);
   }

   static {
      // Runs once at class initialisation. It nests six ChainElement levels over ChainSeed(1), ordered
      // 2 through 6.
      ChainSeed level2 = TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2);
      ChainSeed level3 = TypeChains.nest(TypeChains.bind(ChainElement.class, level2), 3);
      ChainSeed level4 = TypeChains.nest(TypeChains.bind(ChainElement.class, level3), 4);
      ChainSeed level5 = TypeChains.nest(TypeChains.bind(ChainElement.class, level4), 5);
      ChainSeed level6 = TypeChains.nest(TypeChains.bind(ChainElement.class, level5), 6);
      TypeChains.finish(TypeChains.bind(ChainElement.class, level6));
   }
}
