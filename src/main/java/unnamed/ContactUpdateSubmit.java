package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The contact change form's submit (ContactUpdateContent): hands the current address's code, the
 * new address and its code (all trimmed) to [content]. Kind 19 is the "update now" button (enabled
 * only while the form may be sent); kind 8 the last field's keyboard action, which submits only
 * while [canSubmit] holds.
 */
public final class ContactUpdateSubmit implements Function0 {
    public final State canSubmit;
    public final Function3 content;
    public final TextFieldState currentCode;
    public final TextFieldState newContact;
    public final TextFieldState newCode;
    public final byte kind;

    public ContactUpdateSubmit(State canSubmit, Function3 content, TextFieldState currentCode, TextFieldState newContact, TextFieldState newCode, byte kind) {
        this.canSubmit = canSubmit;
        this.content = content;
        this.currentCode = currentCode;
        this.newContact = newContact;
        this.newCode = newCode;
        this.kind = kind;
    }

    public ContactUpdateSubmit(Function3 content, TextFieldState currentCode, TextFieldState newContact, TextFieldState newCode, byte kind) {
        this(null, content, currentCode, newContact, newCode, kind);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                if (!((Boolean) canSubmit.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                // fall through: a valid form is sent as by the button
            case 19:
                content.invoke(StringsKt.trim(currentCode.getText()).toString(), StringsKt.trim(newContact.getText()).toString(),
                        StringsKt.trim(newCode.getText()).toString());
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown submit kind " + kind);
        }
    }
}
