/*
 * Singleton ObjectEncoder. Loading the class builds a chain of TypeChains calls over ChainElement,
 * and encode ends by throwing whatever FailureHelper.asThrowable returns for the first argument.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class SerializerRegistry implements ObjectEncoder {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        Class<ChainElement> type0 = ChainElement.class;
        Class<ChainElement> type1 = ChainElement.class;
        Class<ChainElement> type2 = ChainElement.class;
        Class<ChainElement> type3 = ChainElement.class;
        Class<ChainElement> type4 = ChainElement.class;
        Class<ChainElement> type5 = ChainElement.class;
        Class<ChainElement> type6 = ChainElement.class;
        // Evaluation runs outward from the innermost bind with ChainSeed(1), so nest levels 2 to 8
        // are applied in rising order before finish.
        TypeChains.finish(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(type6,
                TypeChains.nest(TypeChains.bind(type5,
                TypeChains.nest(TypeChains.bind(type4,
                TypeChains.nest(TypeChains.bind(type3, TypeChains.nest(TypeChains.bind(type2, TypeChains.nest(TypeChains.bind(type1, TypeChains.nest(TypeChains.bind(type0, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw FailureHelper.asThrowable(first);
    }
}
