package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;

/**
 * Holder that always returns the ReceiveContentListener it was given.
 */
public final class WrappedSource extends ReceiveContentConfiguration {
    public final ReceiveContentListener source;

    public WrappedSource(ReceiveContentListener source) {
        this.source = source;
    }

    @Override
    public final ReceiveContentListener getReceiveContentListener() {
        return this.source;
    }
}
