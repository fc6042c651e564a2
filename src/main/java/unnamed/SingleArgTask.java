package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group. Kind 19, the only kind the code builds, is the release action of the
 * ViewfinderSurfaceHolder copy's texture-backed surface (viewfinder-compose's embedded holder,
 * whose lambda is private to the library's own class): the last release of the surface frees the
 * surface and then its texture.
 */
public final class SingleArgTask implements Function1 {
    public final Object target;
    public final byte kind;

    public SingleArgTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object released) {
        ((Surface) released).release();
        ((SurfaceTexture) ((ViewfinderSurfaceHolder) target).source).release();
        return Unit.INSTANCE;
    }
}
