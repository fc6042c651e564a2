/*
 * A CoroutineScope that runs in the given scope's context and carries the Surface taken from a
 * viewfinder session.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import android.view.Surface;
import androidx.camera.viewfinder.core.impl.ViewfinderSurfaceSessionImpl;

public final class SurfaceOutputWrapper implements CoroutineScope {
    public final CoroutineScope delegate;
    public final Surface surface;

    public SurfaceOutputWrapper(CoroutineScope coroutineScope2, ViewfinderSurfaceSessionImpl surfaceInfo) {
        this.delegate = coroutineScope2;
        // The surface is read and cast once here, so later changes to the session are not
        // reflected.
        this.surface = (Surface) surfaceInfo.getSurface();
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
