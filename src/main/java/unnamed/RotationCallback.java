package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer block of ModelsScreensKt.DropdownChip's arrow (kind 5): turns the arrow by the
 * animated angle, 0 collapsed and 180 expanded.
 */
public final class RotationCallback implements Function1 {
    public final State rotation;
    public final byte kind;

    public RotationCallback(State rotation, byte kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ((Float) rotation.getValue());
        return Unit.INSTANCE;
    }
}
