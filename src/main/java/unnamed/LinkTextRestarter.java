/*
 * Captures one AgreementScreensKt.LinkText call and replays it whenever the runtime restarts that
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AgreementScreensKt.LinkText with the arguments and changed flags of its last call. */
public final class LinkTextRestarter implements Function2 {
    public final AnnotatedString.Builder builder;
    public final String url;
    public final int textResId;
    public final long color;
    public final Function1 onClick;
    /**
     * The single changed word of the captured call, covering all five of its parameters.
     */
    public final int changed;

    public LinkTextRestarter(AnnotatedString.Builder builder, String url, int textResId, long color, Function1 onClick, int changed) {
        this.builder = builder;
        this.url = url;
        this.textResId = textResId;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The runtime's changed argument is unboxed above but not used. The stored word, with bit
        // 0 set to force the rerun, goes through updateChangedFlags instead.
        AgreementScreensKt.LinkText(builder, url, textResId, color, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
