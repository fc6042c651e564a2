package unnamed;

import android.view.Surface;
import androidx.camera.viewfinder.core.impl.SurfaceControlCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8 lambda group. Kind 29, the only kind the code builds, is the release action of the
 * ViewfinderSurfaceHolder copy's external surface (viewfinder-compose's external holder, whose
 * lambda is private to the library's own class): the last release detaches the surface control and
 * frees the surface made from it, leaving a caller's surface that stood in for it alone.
 */
public final class TripleArgTask implements Function1 {
    public final Object target;
    public final Object first;
    public final Object second;
    public final byte kind;

    public TripleArgTask(Object target, Object first, Object second, byte kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object released) {
        ((SurfaceControlCompat) ((ViewfinderSurfaceHolder) target).source).detach();
        if (!Intrinsics.areEqual(first, second)) {
            ((Surface) first).release();
        }
        return Unit.INSTANCE;
    }
}
