package unnamed;
import androidx.concurrent.futures.AbstractResolvableFuture;

public final class CompleterInfo extends AbstractResolvableFuture {
    public final CompleterFuture completer;

    public CompleterInfo(CompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String describe() {
        // The completer reference can be cleared, in which case only a warning text is returned.
        final Oauth1SessionStore oauth1SessionStore = (Oauth1SessionStore) this.completer.completerReference.get();
        if (oauth1SessionStore == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + oauth1SessionStore.tag + "]";
    }
}
