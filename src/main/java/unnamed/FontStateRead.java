package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of the HeightInLinesNode copy (Compose foundation's HeightInLinesNode lambdas
 * onAttach$lambda$0, kind 0, and onFontResolutionStateChanged$lambda$0, kind 1, which are private to
 * the library's node): both read the font resolution state, so the node observes it. The state must
 * be set.
 */
public final class FontStateRead implements Function0 {
    public final HeightInLinesNode node;
    public final byte kind;

    public FontStateRead(HeightInLinesNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        State state = node.fontResolutionState;
        if (state == null) {
            throw new IllegalArgumentException("Font resolution state is not set.");
        }
        state.getValue();
        return Unit.INSTANCE;
    }
}
