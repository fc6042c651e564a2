/*
 * An ObjectEncoder that writes nothing to the view: encode throws whatever
 * FailureHelper.asThrowable makes of the given error.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorTypeThrower implements ObjectEncoder {

  public static final ErrorTypeThrower INSTANCE = new ErrorTypeThrower();

  static {
    TypeChains.finish(
        (TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2))));
  }

  @Override
  public final void encode(Object error, Object view) {
    throw FailureHelper.asThrowable(error);
  }
}
