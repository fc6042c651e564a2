// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve:
// the Preview use case. It keeps the surface provider it is given; a running camera would ask
// that provider for a surface, and this device has no camera, so it is never asked.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
