/*
 * Provides one shared ObjectEncoder whose encode writes nothing and throws the Throwable that
 * FailureHelper.asThrowable makes from the value. Loading the class also builds and finishes a
 * nested ChainElement chain through TypeChains.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingBinder implements ObjectEncoder {
	public static final ThrowingBinder INSTANCE;

	static {
		ThrowingBinder instance = new ThrowingBinder();
		INSTANCE = instance;
		TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object value, Object context) {
		throw FailureHelper.asThrowable(value);
	}
}
