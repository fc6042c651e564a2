package unnamed;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterInfo extends AbstractResolvableFuture {
    public final CallbackToFutureAdapter.SafeFuture completer;

    public CompleterInfo(CallbackToFutureAdapter.SafeFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        // The completer reference can be cleared, in which case only a warning text is returned.
        final CallbackToFutureAdapter.Completer oauth1SessionStore = (CallbackToFutureAdapter.Completer) this.completer.completerWeakReference.get();
        if (oauth1SessionStore == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + oauth1SessionStore.tag + "]";
    }
}
