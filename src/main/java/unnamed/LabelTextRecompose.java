package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TimeRangeUtils.LabelText (UiContentLambda kind 5, moved out): runs it again with
 * its arguments, forced. The flags come first in LabelText's arguments.
 */
public final class LabelTextRecompose implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public LabelTextRecompose(String text, Modifier modifier, Function0 onClick, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        TimeRangeUtils.LabelText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.onClick, (Composer) composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
