// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the base class of the use cases (Preview, ImageAnalysis) that are bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
