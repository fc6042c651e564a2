package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class AnimationDataHolder implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changed;
    public final byte defaults;

    public AnimationDataHolder(Modifier modifier, float size, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed | 1 sets the low bit before hub.b. obj must be an Composer and obj2 a non-null
        // Integer, or a cast or unboxing exception is thrown.
        Icons.horizontalDivider(this.modifier, this.size, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
