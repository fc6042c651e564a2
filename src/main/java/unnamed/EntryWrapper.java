package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of one decorated navigation entry (kind 12, navigation3's decorateEntry as bundled in
 * FeedbackFormContent mode 3): it shows the wrapped entry through its decorator, so each decorator
 * wraps the content built so far.
 */
public final class EntryWrapper implements Function3 {
    public final NavEntryDecorator decorator;
    public final NavEntry wrapped;
    public final byte kind;

    public EntryWrapper(NavEntryDecorator decorator, NavEntry wrapped, byte kind) {
        this.decorator = decorator;
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object composerArg, Object changedArg) {
        switch (kind) {
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    decorator.getDecorate$navigation3_runtime().invoke(wrapped, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
