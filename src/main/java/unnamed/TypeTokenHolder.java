/*
 * An ObjectEncoder singleton whose encode never returns normally: it throws whatever
 * FailureHelper.asThrowable builds from the object. When the class loads, its static block builds
 * a five-level chain of ChainElement bindings through TypeChains.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class TypeTokenHolder implements ObjectEncoder {
    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    static {
        Class<ChainElement> first = ChainElement.class;
        Class<ChainElement> second = ChainElement.class;
        Class<ChainElement> third = ChainElement.class;
        Class<ChainElement> fourth = ChainElement.class;
        // Nesting levels run 1 to 5 from the inner seed outward, and the finished chain is not
        // kept in any field.
        TypeChains.finish(TypeChains.bind(ChainElement.class,
                TypeChains.nest(TypeChains.bind(fourth, TypeChains.nest(TypeChains.bind(third, TypeChains.nest(TypeChains.bind(second, TypeChains.nest(TypeChains.bind(first, new ChainSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw FailureHelper.asThrowable(obj);
    }
}
