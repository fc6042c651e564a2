package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;
import androidx.camera.camera2.pipe.CameraExtensionMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

/**
 * Exposes extension data for one camera id and extension type.
 * A copy of camera2-pipe's Camera2CameraExtensionMetadata (its constructor matches 1.6.1); it stays
 * pending: R8 removed most of the CameraExtensionMetadata members it implements (get, getKeys,
 * getOutputSizes, getPostviewSizes ...). ExtensionInfoLoader kinds 0-3 are R8 copies of its lazy initialisers
 * (_requestKeys, _resultKeys, _isPostviewSupported, _isCaptureProgressSupported).
 */
public final class Camera2CameraExtensionMetadata implements CameraExtensionMetadata, UnsafeWrapper {
    
    public final CameraExtensionCharacteristics extensionCharacteristics;
    
    public final String camera;
    
    public final int cameraExtension;
    
    public final Lazy _isPostviewSupported;

    @Override
    public final Object unwrapAs(KClass type) {
        // Only CameraExtensionCharacteristics is answered. Any other requested type gives null.
        if (type.equals(Reflection.getOrCreateKotlinClass(CameraExtensionCharacteristics.class))) {
            return this.extensionCharacteristics;
        }
        return null;
    }

    public Camera2CameraExtensionMetadata(String camera, int cameraExtension, CameraExtensionCharacteristics extensionCharacteristics) {
        this.camera = camera;
        this.cameraExtension = cameraExtension;
        this.extensionCharacteristics = extensionCharacteristics;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        // All loaders use PUBLICATION mode, so racing first reads may each run a loader, but only
        // one result is kept. Of the four, only tag 2 is stored, as _isPostviewSupported.
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ExtensionInfoLoader(this, (byte) 0));
        ExtensionInfoLoader supportFlags = new ExtensionInfoLoader(this, (byte) 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyKt.lazy(mode, supportFlags);
        this._isPostviewSupported = LazyKt.lazy(mode, new ExtensionInfoLoader(this, (byte) 2));
        LazyKt.lazy(mode, new ExtensionInfoLoader(this, (byte) 3));
    }
}
