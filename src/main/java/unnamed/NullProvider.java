/*
 * Supplies no use-case configuration: getConfig returns null for every capture type and size.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class NullProvider implements UseCaseConfigFactory {
    @Override
    public final Config getConfig(UseCaseConfigFactory.CaptureType kind, int size) {
        return null;
    }
}
