package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

public final class ViewfinderSurfaceHolder {
    public final byte kind;
    public final SurfaceReference surfaceReference;
    public final Object source;
    public boolean closed;

    public ViewfinderSurfaceHolder(Surface surface, int i, int i2, SurfaceSource surfaceSource) {
        this.kind = 1;
        // The default hashCode makes the name differ per instance.
        String name = "ViewfinderExternalSurfaceHolder-" + hashCode();
        // On API 29 and later the surface comes from an ExternalSurfaceSource of the given size.
        // Earlier versions use a shared fallback source.
        this.source = Build.VERSION.SDK_INT >= 29 ? new ExternalSurfaceSource(surfaceSource, i, i2, name) : SharedConstants.EMPTY_SURFACE_SOURCE;
        Surface activeSurface = ((SurfaceSource) this.source).getSurface();
        // Falls back to the caller's surface when the source yields none.
        activeSurface = activeSurface != null ? activeSurface : surface;
        this.surfaceReference = new SurfaceReference(new TripleArgTask(this, activeSurface, surface, (byte) 29));
        this.surfaceReference.attach(activeSurface);
    }

    public ViewfinderSurfaceHolder(SurfaceTexture surfaceTexture) {
        this.kind = 0;
        this.source = surfaceTexture;
        this.surfaceReference = new SurfaceReference(new SingleArgTask(this, (byte) 19));
        // Each construction wraps the texture in a new Surface.
        this.surfaceReference.attach(new Surface(surfaceTexture));
    }
}
