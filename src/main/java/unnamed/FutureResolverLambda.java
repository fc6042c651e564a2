package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

/**
 * R8 lambda group. Kind 19, the only kind the code builds, is the ListFuture copy's resolver
 * (camera-core's anonymous ListFuture$1, bound to the library's own ListFuture): it keeps the
 * completer as the combined future's notifier, once only, and tags the future with the ListFuture.
 */
public final class FutureResolverLambda implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final byte kind;

    public FutureResolverLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListFuture future = (ListFuture) target;
        Preconditions.checkState(future.mResultNotifier == null, "The result can only set once!");
        future.mResultNotifier = completer;
        return "ListFuture[" + future + "]";
    }
}
