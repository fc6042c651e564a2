/*
 * An ObjectEncoder singleton whose encode writes nothing and throws whatever
 * FailureHelper.asThrowable returns for the value; loading the class builds and finishes a
 * three-level ChainElement chain through TypeChains, using nest levels 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class FieldMarkerRegistrar implements ObjectEncoder {
    public static final FieldMarkerRegistrar INSTANCE = new FieldMarkerRegistrar();

    @Override
    public final void encode(Object value, Object context) {
        throw FailureHelper.asThrowable(value);
    }

    static {
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)));
    }
}
