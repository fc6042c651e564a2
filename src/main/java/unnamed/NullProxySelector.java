/*
 * A ProxySelector that sends every connection direct: select answers Proxy.NO_PROXY alone for any
 * non-null URI, and connectFailed ignores failures.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NullProxySelector extends ProxySelector {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NullProxySelector INSTANCE = new NullProxySelector();

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {

        if(uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }

        // A null URI gets no answer and throws instead.
        throw new NullPointerException("uri must not be null");

    }
}
