/*
 * Static pass-throughs let code outside androidx.camera.lifecycle call LifecycleCameraRepository's
 * package-private lookup, creation, binding and unbinding methods. Each one forwards its arguments
 * unchanged and returns what the repository returns. Keys from createKey come back typed as
 * Object, and unbindAll casts its set back to the repository's Key type.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.LifecycleOwner;
import java.util.Collection;
import java.util.Set;

/**
 * Reaches LifecycleCameraRepository's package-private members for the bundled copy of
 * LifecycleCameraProviderImpl's binding code (unnamed.CameraBinder), which lives outside this package.
 */
public final class LifecycleCameraRepositoryAccess {
    private LifecycleCameraRepositoryAccess() {
    }

    /**
     * The owner and identifier pair names the camera, and whatever the repository returns is
     * handed back as is.
     */
    public static LifecycleCamera getLifecycleCamera(LifecycleCameraRepository repository, LifecycleOwner owner, CameraIdentifier id) {
        return repository.getLifecycleCamera(owner, id);
    }

    public static Collection<LifecycleCamera> getLifecycleCameras(LifecycleCameraRepository repository) {
        return repository.getLifecycleCameras();
    }

    public static LifecycleCamera createLifecycleCamera(LifecycleCameraRepository repository, LifecycleOwner owner,
            CameraUseCaseAdapter adapter, RotationProvider rotationProvider) {
        return repository.createLifecycleCamera(owner, adapter, rotationProvider);
    }

    public static void bindToLifecycleCamera(LifecycleCameraRepository repository, LifecycleCamera camera,
            SessionConfig sessionConfig, CameraCoordinator coordinator) {
        repository.bindToLifecycleCamera(camera, sessionConfig, coordinator);
    }

    /**
     * The cast checks nothing at runtime, so the set is expected to hold only keys made by
     * createKey.
     */
    @SuppressWarnings("unchecked")
    public static void unbindAll(LifecycleCameraRepository repository, Set<?> keys) {
        repository.unbindAll((Set<LifecycleCameraRepository.Key>) keys);
    }

    /** LifecycleCameraRepository.Key.create: the key of an owner's camera. */
    public static Object createKey(LifecycleOwner owner, CameraIdentifier id) {
        // The Object return keeps the Key type out of callers' signatures, and such keys go back
        // in through unbindAll.
        return LifecycleCameraRepository.Key.create(owner, id);
    }
}
