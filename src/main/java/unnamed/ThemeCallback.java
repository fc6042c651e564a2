package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List contents over the theme colours, by kind. Kind 12 (SupportScreenSlots kind 2's LazyColumn):
 * the group's one list item over the theme, the full-width background strip of SupportScreenSlots
 * kind 4.
 */
public final class ThemeCallback implements Function1 {
    public final AppColors theme;
    public final byte kind;

    public ThemeCallback(AppColors theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((LazyListScope) obj).item(null, null, (Function3) new ComposableLambdaImpl(-1305528361, true, new SupportScreenSlots(this.theme, (byte) 4)));
        return Unit.INSTANCE;
    }
}
