/*
 * An encoder whose encode never returns normally: it turns the object into a throwable through
 * FailureHelper.asThrowable and throws it. Loading the class runs a TypeChains bind, nest and
 * finish sequence on ChainElement once.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

public final class RejectingHandler implements ObjectEncoder {

    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        Class<ChainElement> cls = ChainElement.class;
        TypeChains.finish(TypeChains.bind(ChainElement.class, TypeChains.nest(TypeChains.bind(cls, new ChainSeed(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object err) {
        throw FailureHelper.asThrowable(obj);
    }
}
