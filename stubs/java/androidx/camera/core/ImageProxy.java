// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// one camera frame handed to an analyzer. This device has no camera, so no frame is produced.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    ImageInfo getImageInfo();

    Image getImage();
}
