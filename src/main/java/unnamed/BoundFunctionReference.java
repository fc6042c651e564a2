/*
 * Dispatches each bound method reference by its reflected method name: the one-argument invoke
 * serves readQueryParams and saveSearchKeyword, the no-argument invoke serves clearSearchHistory
 * and dismissSheet, and any other name throws UnsupportedOperationException with the signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8's merged class of bound method references (receiver::method): each one calls its method on
 * the bound receiver.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1, Function0 {
    /**
     * The kind argument is dropped, so only the name, receiver and signature passed to the
     * superclass decide which call runs.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        // The receiver is cast according to the name, so a name paired with a receiver of another
        // class fails with ClassCastException.
        switch (getName()) {
            case "readQueryParams":
                return ((LinkParser) getBoundReceiver()).readQueryParams((String) arg);
            case "saveSearchKeyword":
                ((ModelSearchViewModel) getBoundReceiver()).saveSearchKeyword((String) arg);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException(getSignature());
        }
    }

    /** The references without arguments (arity 0). */
    @Override
    public Object invoke() {
        switch (getName()) {
            case "clearSearchHistory":
                ((ModelSearchViewModel) getBoundReceiver()).clearSearchHistory();
                return Unit.INSTANCE;
            case "dismissSheet":
                ((ModelDeleteViewModel) getBoundReceiver()).dismissSheet();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException(getSignature());
        }
    }
}
