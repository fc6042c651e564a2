/*
 * Cleans up camera output surfaces once they are done with and passes window configuration changes
 * on to a layout listener. Kind 0 frees a Surface and its SurfaceTexture once a SurfaceRequest
 * result arrives. Kinds 1 and 2 close a SurfaceOutput and unregister its Surface from the OpenGL
 * renderer of a default or dual surface processor. Every other kind recomputes the window layout
 * of an Activity. The argument to accept is cast in each case but never read, so a value of the
 * wrong type still throws.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessorAccess;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorAccess;
import androidx.window.layout.adapter.sidecar.ExtensionInterfaceCompat;
import androidx.window.layout.adapter.sidecar.SidecarCompat;

/**
 * One Consumer serving several callbacks, selected by kind. The types of first and second depend
 * on kind, so the creator must pass the pair that case casts to, or accept throws
 * ClassCastException.
 */
public final class TaggedConsumer implements Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * kind is taken last, after the two captured values whose types it decides.
     */
    public TaggedConsumer(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceRequest.Result event = (SurfaceRequest.Result) obj;
                // Both resources are released whatever the result reports.
                surface.release();
                surfaceTexture.release();
                break;
            case 1:
                DefaultSurfaceProcessor cameraSession = (DefaultSurfaceProcessor) this.first;
                SurfaceOutput imageSurface = (SurfaceOutput) this.second;
                SurfaceOutput.Event closeEvent = (SurfaceOutput.Event) obj;
                // The output is closed before its Surface is looked up. remove yields null when
                // the processor holds no Surface for that output, as after an earlier close, and
                // the renderer is then left alone.
                imageSurface.close();
                Surface surfaceRemove = (Surface) DefaultSurfaceProcessorAccess.outputSurfaces(cameraSession).remove(imageSurface);
                if (surfaceRemove != null) {
                    OpenGlRenderer outputConfigurator = LibraryPrivateAccess.defaultProcessorRenderer(cameraSession);
                    outputConfigurator.unregisterOutputSurface(surfaceRemove);
                }
                break;
            case 2:
                DualSurfaceProcessor sessionHolder = (DualSurfaceProcessor) this.first;
                SurfaceOutput imageSurface2 = (SurfaceOutput) this.second;
                SurfaceOutput.Event closeEvent2 = (SurfaceOutput.Event) obj;
                imageSurface2.close();
                // Same steps as kind 1, but against the surfaces and renderer of the dual
                // processor.
                Surface surfaceRemove2 = (Surface) DualSurfaceProcessorAccess.outputSurfaces(sessionHolder).remove(imageSurface2);
                if (surfaceRemove2 != null) {
                    OpenGlRenderer outputConfigurator2 = LibraryPrivateAccess.dualProcessorRenderer(sessionHolder);
                    outputConfigurator2.unregisterOutputSurface(surfaceRemove2);
                }
                break;
            default:
                // Every kind other than 0, 1 and 2 arrives here and must carry a SidecarCompat
                // and an Activity.
                SidecarCompat activityHolder = (SidecarCompat) this.first;
                Activity activity = (Activity) this.second;
                Configuration configuration = (Configuration) obj;
                ExtensionInterfaceCompat.ExtensionCallbackInterface activityListener = LibraryPrivateAccess.sidecarExtensionCallback(activityHolder);
                // With no extension callback registered, the change is dropped. Otherwise the
                // callback receives the layout freshly computed for this Activity.
                if (activityListener != null) {
                    activityListener.onWindowLayoutChanged(activity, activityHolder.getWindowLayoutInfo(activity));
                    break;
                }
                break;
        }
    }
}
