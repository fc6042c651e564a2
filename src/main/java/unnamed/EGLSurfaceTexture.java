/*
 * Moves SurfaceTexture frame updates onto the thread of a given Handler. Each frame-available
 * callback posts this object, and run then updates the texture to the newest frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class EGLSurfaceTexture implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public final Handler handler;
    public EGLContext context;
    public EGLDisplay display;
    public EGLSurface surface;
    public SurfaceTexture texture;
    public final int[] textureIdHolder;
    public static final int[] EMPTY_INTS = new int[0];

    public EGLSurfaceTexture(Handler handler) {
        this.handler = handler;
        this.textureIdHolder = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.handler.post(this);
    }

    @Override
    public final void run() {
        // Does nothing until texture is set. A RuntimeException from updateTexImage is dropped, so
        // that frame is skipped and later frames still post.
        SurfaceTexture surfaceTexture = this.texture;
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException unused) {
            }
        }
    }
}
