package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import androidx.camera.core.CameraControl;
import androidx.camera.camera2.impl.UseCaseCameraControl;
import androidx.camera.camera2.impl.UseCaseCameraRequestControl;
import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.camera.camera2.compat.Camera2CameraControlCompat;

public final class CameraControlAdapter implements UseCaseCameraControl {
    public UseCaseCameraRequestControl callback;
    public final Camera2CameraControlCompat controller;
    public final UseCaseThreads zoomStateSource;
    public final MulticastDispatcher cameraSession;

    public CameraControlAdapter(
            Camera2CameraControlCompat controller,
            UseCaseThreads zoomStateSource,
            MulticastDispatcher cameraSession) {
        this.controller = controller;
        this.zoomStateSource = zoomStateSource;
        this.cameraSession = cameraSession;
    }

    @Override
    public final void setRequestControl(UseCaseCameraRequestControl callback) {
        this.callback = callback;
        if (callback != null) {
            MulticastDispatcher cameraSession = this.cameraSession;
            Camera2CameraControlCompat controller = this.controller;
            cameraSession.removeListener(controller);
            cameraSession.addListener(controller, zoomStateSource.getSequentialExecutor());
            controller.applyAsync(callback, false);
        }
    }

    @Override
    public final void reset() {
        Camera2CameraControlCompat controller = this.controller;
        // Cancel any pending start/stop results.
        controller.cancelCurrentTask();
        // Unregistering happens after the lock is released.
        cameraSession.removeListener(this.controller);
    }
}
