package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ShallowTypeSerializerRegistry implements ObjectEncoder {
  public static final ShallowTypeSerializerRegistry INSTANCE = new ShallowTypeSerializerRegistry();

  // Builds the three-level nested type once when the class is loaded.
  static {
    // Depth arguments run 1, 2, 3 from the innermost factory outward.
    TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object o, Object o1) {
    // Never returns normally; whatever FailureHelper.asThrowable builds is thrown.
    throw FailureHelper.asThrowable(o);
  }
}
