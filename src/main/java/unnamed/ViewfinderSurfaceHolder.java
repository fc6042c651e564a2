/*
 * Holds a reference-counted Surface for a viewfinder. Kind 0 builds it from a SurfaceTexture; kind
 * 1 builds it from a SurfaceControlCompat created over an external Surface. Each constructor first
 * creates the RefCounted wrapper with a release task bound to this holder, then initializes it
 * with the active surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import androidx.camera.viewfinder.core.impl.RefCounted;
import androidx.camera.viewfinder.core.impl.SurfaceControlCompat;

public final class ViewfinderSurfaceHolder {
    public final byte kind;
    public final RefCounted refCountedSurface;
    public final Object source;
    public boolean isDetached;

    public ViewfinderSurfaceHolder(Surface surface, int i, int i2, SurfaceControlCompat surfaceSource) {
        this.kind = 1;
        String name = "ViewfinderExternalSurfaceHolder-" + hashCode();
        // The control's name includes this holder's hash code so it can be matched to this
        // instance.
        this.source = SurfaceControlCompat.create(surfaceSource, i, i2, name);
        Surface activeSurface = ((SurfaceControlCompat) this.source).newSurface();
        // Falls back to the passed-in surface when newSurface() returns null; both surfaces go to
        // the release task.
        activeSurface = activeSurface != null ? activeSurface : surface;
        this.refCountedSurface = new RefCounted(false, new TripleArgTask(this, activeSurface, surface, (byte) 29));
        this.refCountedSurface.initialize(activeSurface);
    }

    public ViewfinderSurfaceHolder(SurfaceTexture surfaceTexture) {
        this.kind = 0;
        this.source = surfaceTexture;
        this.refCountedSurface = new RefCounted(false, new SingleArgTask(this, (byte) 19));
        this.refCountedSurface.initialize(new Surface(surfaceTexture));
    }
}
