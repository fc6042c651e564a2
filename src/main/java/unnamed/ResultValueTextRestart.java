package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of ModelCommentSection.ResultValueText (SwitchingComposeLambda's kind 11): calls
 * it again over the same key, bus and block, with fixed forced flags.
 */
public final class ResultValueTextRestart implements Function2 {
    public final String key;
    public final ResultEventBus bus;
    public final Function2 block;

    public ResultValueTextRestart(int changed, String key, ResultEventBus bus, Function2 block) {
        this.key = key;
        this.bus = bus;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        ModelCommentSection.ResultValueText(key, bus, block, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
