package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8's merged class of bound method references (receiver::method): each one calls its method on
 * the bound receiver.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        switch (getName()) {
            case "readQueryParams":
                return ((LinkParser) getBoundReceiver()).readQueryParams((String) arg);
            default:
                throw new UnsupportedOperationException(getSignature());
        }
    }
}
