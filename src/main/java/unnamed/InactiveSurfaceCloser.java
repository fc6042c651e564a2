package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.core.impl.DeferrableSurface;

/**
 * configure carries an int id and a payload along with the call. onSurfaceInactive takes the call alone.
 */
public interface InactiveSurfaceCloser {
    void configure(int id, DeferrableSurface call, CameraGraph payload);

    void onSurfaceInactive(DeferrableSurface call);

    void closeAll();
}
