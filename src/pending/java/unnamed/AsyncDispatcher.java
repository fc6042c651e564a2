/*
 * CameraCaptureCallback events are not handled inline. Each of the two overrides wraps the event
 * in a CallbackTask and posts it to CameraX's main-thread executor, so the work runs later on the
 * main thread in the order posted.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Forwards callbacks as tasks onto the shared executor.
 */
public final class AsyncDispatcher extends CameraCaptureCallback {

    @Override
    public final void onCaptureProcessProgressed(int code, int value) {
        ScheduledExecutorService service = CameraXExecutors.mainThreadExecutor();
        CallbackTask task = new CallbackTask(this, value, (byte) 2);
        service.execute(task);
    }

    @Override
    public final void onCaptureStarted(int code) {
        ScheduledExecutorService service = CameraXExecutors.mainThreadExecutor();
        CallbackTask task = new CallbackTask(this);
        service.execute(task);
    }
}
