package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

/**
 * The content of the printer error card's badge (NotificationContent kind 1): the number of the
 * printer's errors (SwitchedComposableLambda kind 8 in the first commit).
 */
public final class ErrorCountContent implements Function3 {
    public final List errors;
    public final byte kind;

    public ErrorCountContent(List errors, byte kind) {
        this.errors = errors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a0, Object a1, Object a2) {
        List firstClassFiles = this.errors;
        RowScope modifyFields = (RowScope) a0;
        Composer composer = (Composer) a1;
        int changed = (Integer) a2;
        modifyFields.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // A null list counts as empty, so the text shows "0".
            Texts.text(String.valueOf((firstClassFiles == null ? EmptyList.INSTANCE : firstClassFiles).size()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Styles.textStyle(0L, TextUnits.sp(10), null, 0L, 0, 0, 0L, 0, 16777213), composer, 0, 12582912, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
