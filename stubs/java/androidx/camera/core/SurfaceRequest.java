// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// a camera's request for a preview surface. Only a bound, running camera makes one, and this
// device has none, so no instance is ever created.
package androidx.camera.core;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
