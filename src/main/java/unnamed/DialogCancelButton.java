package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The date dialog's cancel button (ScreenContentLambda3 kind 2, moved out): "cancel", running content. */
public final class DialogCancelButton implements Function2 {
    public final Function0 content;

    public DialogCancelButton(Function0 callback) {
        this.content = callback;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Unit done = Unit.INSTANCE;
        Composer composer = (Composer)object;
        int changed = (Integer)flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A text button with the cancel label as its content instead of a title bar.
            ButtonKt.TextButton(this.content, null, false, null, null, null, null, null, null, (Function3) DialogButtonLabels.CANCEL, composer, 805306368, 510);
            return done;
        }
        composer.skipToGroupEnd();
        return done;
    }
}
