package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A field of the question-detail form (FeedbackFormContent2) opening its picker: the keyboard's
 * focus is let go (the description field's), then the picker's flag is set. Kinds 0 to 3 are the
 * form's four fields (problem type, finer problem, region, printer model); they act alike.
 */
public final class ShowSectionAction implements Function0 {
    public final FocusManager focusManager;
    public final MutableState flag;
    public final byte kind;

    public ShowSectionAction(FocusManager focusManager, MutableState flag, byte kind) {
        this.focusManager = focusManager;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        focusManager.clearFocus(false);
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
