package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda chosen by kind. Kind 28 recomposes ImageCropUtils.LabeledItem with the
 * arguments and changed flags of its last call.
 */
public final class LabeledItemLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final WebVideo video;
    public final Function0 onClick;

    public LabeledItemLambda(byte kind, int changed, WebVideo video, Function0 onClick) {
        this.kind = kind;
        this.changed = changed;
        this.video = video;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 28:
                ImageCropUtils.LabeledItem(video, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
