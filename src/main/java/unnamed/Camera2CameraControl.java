/*
 * Connects a Camera2CameraControlCompat to whichever request control the camera is using.
 * setRequestControl records the control, registers the compat as a listener on the shared
 * ComboRequestListener with the sequential executor from threads, and asks the compat to apply
 * itself to the new control. reset cancels the compat's current task and unregisters it. The
 * stored control and that listener registration are the state shared between these calls.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import androidx.camera.core.CameraControl;
import androidx.camera.camera2.impl.UseCaseCameraControl;
import androidx.camera.camera2.impl.UseCaseCameraRequestControl;
import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.compat.Camera2CameraControlCompat;

/** Copy of camera-camera2's androidx.camera.camera2.interop.Camera2CameraControl. */
public final class Camera2CameraControl implements UseCaseCameraControl {
    /**
     * Null until setRequestControl runs; reset does not clear it, so getRequestControl still
     * returns the last control afterwards.
     */
    public UseCaseCameraRequestControl _useCaseCameraRequestControl;
    public final Camera2CameraControlCompat compat;
    public final UseCaseThreads threads;
    public final ComboRequestListener requestListener;

    public Camera2CameraControl(
            Camera2CameraControlCompat compat,
            UseCaseThreads threads,
            ComboRequestListener requestListener) {
        this.compat = compat;
        this.threads = threads;
        this.requestListener = requestListener;
    }

    /** The interface's getter, which the copy had lost: the control that setRequestControl stored. */
    @Override
    public final UseCaseCameraRequestControl getRequestControl() {
        return this._useCaseCameraRequestControl;
    }

    @Override
    public final void setRequestControl(UseCaseCameraRequestControl value) {
        this._useCaseCameraRequestControl = value;
        // A null control is still stored, but nothing is re-registered or applied.
        if (value != null) {
            ComboRequestListener requestListener = this.requestListener;
            Camera2CameraControlCompat compat = this.compat;
            // Removing before adding keeps the compat registered once, however many times a
            // control is set.
            requestListener.removeListener(compat);
            requestListener.addListener(compat, threads.getSequentialExecutor());
            compat.applyAsync(value, false);
        }
    }

    @Override
    public final void reset() {
        Camera2CameraControlCompat compat = this.compat;
        // Cancel any pending start/stop results.
        compat.cancelCurrentTask();
        requestListener.removeListener(this.compat);
    }
}
