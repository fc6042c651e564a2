package unnamed;

import android.view.Surface;

/**
 * Coroutine context comes from delegate. The Surface is taken once, at construction.
 */
public final class SurfaceOutputWrapper implements CoroutineScope2 {
    public final CoroutineScope2 delegate;
    public final Surface surface;

    public SurfaceOutputWrapper(CoroutineScope2 coroutineScope2, SurfaceInfo surfaceInfo) {
        this.delegate = coroutineScope2;
        // Throws ClassCastException if surfaceInfo.surface is not a Surface.
        this.surface = (Surface) surfaceInfo.surface;
    }

    @Override // unnamed.CoroutineScope2
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }
}
