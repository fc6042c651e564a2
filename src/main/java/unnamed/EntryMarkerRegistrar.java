/*
 * An ObjectEncoder singleton whose encode writes nothing and throws whatever
 * FailureHelper.asThrowable returns for the value; loading the class also builds and finishes a
 * two-level ChainElement chain through TypeChains.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class EntryMarkerRegistrar implements ObjectEncoder {
    public static final EntryMarkerRegistrar INSTANCE = new EntryMarkerRegistrar();

    @Override
    public final void encode(Object value, Object context) {
        throw FailureHelper.asThrowable(value);
    }

    static {
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)));
    }
}
