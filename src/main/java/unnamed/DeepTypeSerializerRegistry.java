package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class DeepTypeSerializerRegistry implements ObjectEncoder {
  public static final DeepTypeSerializerRegistry INSTANCE = new DeepTypeSerializerRegistry();

  // Builds the seven-level nested type once when the class is loaded.
  static {
    // Depth arguments run 1 through 7 from the innermost factory outward. Each level wraps the one
    // built before it.
    TypeChains.finish(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class,
        TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void encode(Object o, Object o1) {
    // Never returns normally; whatever FailureHelper.asThrowable builds is thrown.
    throw FailureHelper.asThrowable(o);
  }
}
