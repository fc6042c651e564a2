package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer block that turns its layer by an animated angle: kind 8 reads the degrees from
 * the captured float state (the work-order panel's arrow, 0 collapsed and 180 expanded).
 */
public final class RotationLayerBlock implements Function1 {
    public final byte kind;
    public final State degrees;

    public RotationLayerBlock(State degrees, byte kind) {
        this.kind = kind;
        this.degrees = degrees;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 8) {
            WhenBranches.noMatch();
        }
        ((GraphicsLayerScope) scope).setRotationZ(((Number) degrees.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
