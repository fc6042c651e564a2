/*
 * Singleton ObjectEncoder whose encode always throws the throwable that FailureHelper.asThrowable builds
 * from the first argument. The second argument is ignored.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class ConverterRegistry implements ObjectEncoder {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        // Runs once at class initialisation and nests seven Converter entries tagged 1 to 7,
        // starting from IntegerConverter(1). The built result is discarded, so only what build
        // does as a side effect matters.
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(ChainElement.class, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }
}
