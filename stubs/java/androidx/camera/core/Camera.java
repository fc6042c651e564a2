// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the camera a use-case binding returns. This device has no camera, so none is ever handed out.
package androidx.camera.core;

public interface Camera {
}
