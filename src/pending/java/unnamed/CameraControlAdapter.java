package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import androidx.camera.core.CameraControl;
import androidx.camera.camera2.impl.UseCaseCameraControl;

public final class CameraControlAdapter implements UseCaseCameraControl {
    public ZoomState callback;
    public final CameraController controller;
    public final ZoomStateSource zoomStateSource;
    public final MulticastDispatcher cameraSession;

    public CameraControlAdapter(
            CameraController controller,
            ZoomStateSource zoomStateSource,
            MulticastDispatcher cameraSession) {
        this.controller = controller;
        this.zoomStateSource = zoomStateSource;
        this.cameraSession = cameraSession;
    }

    @Override
    public final void bind(ZoomState callback) {
        this.callback = callback;
        if (callback != null) {
            MulticastDispatcher cameraSession = this.cameraSession;
            CameraController controller = this.controller;
            cameraSession.unregister(controller);
            cameraSession.register(controller, zoomStateSource.zoomState);
            controller.update(callback, false);
        }
    }

    @Override
    public final void reset() {
        CameraController controller = this.controller;
        // Cancel any pending start/stop results.
        synchronized (controller.lock) {
            CompletableDeferred pendingStart = controller.pendingStart;
            if (pendingStart != null) {
                // Cleared under the lock before failing, so each pending result is completed at
                // most once.
                controller.pendingStart = null;
                pendingStart.completeExceptionally(new CameraControl.OperationCanceledException("The camera control has became inactive."));
            }
            CompletableDeferred pendingStop = controller.pendingStop;
            if (pendingStop != null) {
                controller.pendingStop = null;
                pendingStop.completeExceptionally(new CameraControl.OperationCanceledException("The camera control has became inactive."));
            }
        }
        // Unregistering happens after the lock is released.
        cameraSession.unregister(this.controller);
    }
}
