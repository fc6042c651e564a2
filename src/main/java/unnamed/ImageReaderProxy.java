/*
 * Declares an image reader over a Surface: its width, height, image format and maximum image
 * count, fetching the latest or next ImageProxy, closing, and an availability listener that runs
 * on a given Executor.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    int getHeight();

    ImageProxy acquireLatestImage();

    int getWidth();

    void close();

    Surface getSurface();

    int getImageFormat();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    int getMaxImages();

    ImageProxy acquireNextImage();
}
