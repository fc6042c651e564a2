// Stand-in for CameraX (androidx.camera:camera-lifecycle), which the registry does not serve:
// the process-wide camera provider on a device without cameras. Getting the provider succeeds;
// it has no camera, so every binding fails the way CameraX fails when the selector matches none
// (IllegalArgumentException), and nothing is ever left bound.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        context.getClass();
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(INSTANCE);
            return "ProcessCameraProvider-initializeCameraX";
        });
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        lifecycleOwner.getClass();
        throw new IllegalArgumentException("No available camera can be found (lens facing " + cameraSelector.getLensFacing() + ")");
    }

    public void unbindAll() {
        // A device without cameras never holds a binding, so there is nothing to release.
    }
}
