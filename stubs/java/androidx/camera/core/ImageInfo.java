// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the metadata of one camera frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
