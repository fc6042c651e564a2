package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.core.impl.DeferrableSurface;

/**
 * dispatch carries an int id and a payload along with the call. submit takes the call alone.
 */
public interface Listener {
    void dispatch(int id, DeferrableSurface call, CameraGraph payload);

    void submit(DeferrableSurface call);

    void reset();
}
