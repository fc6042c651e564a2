package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether the contact change form (ContactUpdateContent) may be sent (derived state; the first
 * commit's DeferredActionBlock case 3, which hands over to this): the new address is valid, its
 * code is filled, and for an e-mail change the current address's code is filled too ([isPhone]
 * skips that field).
 */
public final class ContactFormCheck implements Function0 {
    public final TextFieldState currentCode;
    public final boolean isPhone;
    public final TextFieldState newCode;
    public final State newContactValid;

    public ContactFormCheck(TextFieldState currentCode, boolean isPhone, TextFieldState newCode, State newContactValid) {
        this.currentCode = currentCode;
        this.isPhone = isPhone;
        this.newCode = newCode;
        this.newContactValid = newContactValid;
    }

    @Override
    public Object invoke() {
        String currentCodeText = StringsKt.trim(currentCode.getText()).toString();
        // Returns true only when three things hold: the state is true, the second text is not
        // blank, and either the flag is set or the first text is not blank either.
        boolean currentFilled = (isPhone || !StringsKt.isBlank(currentCodeText));
        String newCodeText = StringsKt.trim(newCode.getText()).toString();
        return ((Boolean) newContactValid.getValue()).booleanValue() && !StringsKt.isBlank(newCodeText) && currentFilled;
    }
}
