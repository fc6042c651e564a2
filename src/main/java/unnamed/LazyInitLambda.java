package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group. Kind 24, the only kind the code builds, is the SecureTextFieldController copy's
 * focus-change block (foundation's, private to the library's own controller): losing focus hides
 * the revealed character.
 */
public final class LazyInitLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public LazyInitLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (!((FocusState) focusState).isFocused()) {
            ((SecureTextFieldController) target).passwordInputTransformation.hide();
        }
        return Unit.INSTANCE;
    }
}
