/*
 * A resolvable future whose pending description comes from a completer it reaches through the
 * completer future. While that completer still exists, the description shows its tag. Once it is
 * gone, the text warns that the future will soon fail.
 */
package unnamed;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompleterInfo extends AbstractResolvableFuture {
    public final ListenableFuture completer;

    public CompleterInfo(ListenableFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        final CallbackToFutureAdapter.Completer oauth1SessionStore = LibraryPrivateAccess.completer(this.completer);
        if (oauth1SessionStore == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + LibraryPrivateAccess.tag(oauth1SessionStore) + "]";
    }
}
