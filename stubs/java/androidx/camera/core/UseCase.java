// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the base class of the use cases (Preview, ImageAnalysis) that are bound to a camera. Each
// holds the session configuration it asks of the camera; with no camera attached it stays the
// empty one, which names no frame rate.
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

public abstract class UseCase {
    private SessionConfig sessionConfig = SessionConfig.defaultEmptySessionConfig();

    UseCase() {
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }
}
