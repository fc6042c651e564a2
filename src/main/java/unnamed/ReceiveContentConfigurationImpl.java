/*
 * Adapts one ReceiveContentListener to Compose's ReceiveContentConfiguration.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;

/**
 * Holder that always returns the ReceiveContentListener it was given.
 */
public final class ReceiveContentConfigurationImpl extends ReceiveContentConfiguration {
    /**
     * The field is final and set only in the constructor, so the listener cannot change once the
     * object exists.
     */
    public final ReceiveContentListener receiveContentListener;

    public ReceiveContentConfigurationImpl(ReceiveContentListener source) {
        this.receiveContentListener = source;
    }

    @Override
    public final ReceiveContentListener getReceiveContentListener() {
        return this.receiveContentListener;
    }
}
