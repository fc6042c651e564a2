/*
 * Stores the arguments of one Camera2InteropUtils.CameraStatusCard call so Compose can run that
 * call again when its recompose scope restarts; invoke takes the Composer it is given, ignores the
 * second argument and replays the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of Camera2InteropUtils.CameraStatusCard. */
public final class CameraStatusCardBlock implements Function2 {
    public final Modifier modifier;
    public final float bodyHeight;
    public final Function0 cameraCallback;
    public final ComposableLambdaImpl header;
    public final ComposableLambdaImpl body;
    /**
     * Change flags the original call received, passed back on each restart.
     */
    public final int changed;

    public CameraStatusCardBlock(Modifier modifier, float bodyHeight, Function0 cameraCallback, ComposableLambdaImpl header, ComposableLambdaImpl body, int changed) {
        this.modifier = modifier;
        this.bodyHeight = bodyHeight;
        this.cameraCallback = cameraCallback;
        this.header = header;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit forces the restarted call to run rather than skip.
        Camera2InteropUtils.CameraStatusCard(this.modifier, this.bodyHeight, this.cameraCallback, this.header, this.body, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
