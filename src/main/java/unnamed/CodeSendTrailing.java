package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The trailing "get code" text of a verification-code field: SpoolEditScreenKt.CountdownCodeText
 * over the seconds left ([seconds]); a click hands the account field's text to [onSend]. Kind 20
 * (SwitchingComposeLambda's case 20, the contact form's current-email code) is always enabled;
 * kinds 1 (register form), 2 (password recovery) and 3 (the contact form's new address) only
 * while [accountValid] holds.
 */
public final class CodeSendTrailing implements Function2 {
    public final State seconds;
    public final Function1 onSend;
    public final TextFieldState account;
    public final State accountValid;
    public final byte kind;

    public CodeSendTrailing(State seconds, Function1 onSend, TextFieldState account) {
        this.seconds = seconds;
        this.onSend = onSend;
        this.account = account;
        this.accountValid = null;
        this.kind = 20;
    }

    public CodeSendTrailing(State seconds, Function1 onSend, TextFieldState account, State accountValid, byte kind) {
        this.seconds = seconds;
        this.onSend = onSend;
        this.account = account;
        this.accountValid = accountValid;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier padding = Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            boolean enabled = this.accountValid == null || ((Boolean) this.accountValid.getValue()).booleanValue();
            boolean inputsChanged = composer.changed(this.onSend) | composer.changed(this.account);
            Object sendAction = composer.rememberedValue();
            if (inputsChanged || sendAction == Composer.Companion.getEmpty()) {
                sendAction = new TextUpdateAction(this.onSend, this.account, (byte) 6);
                composer.updateRememberedValue(sendAction);
            }
            SpoolEditScreenKt.CountdownCodeText(this.seconds, enabled, padding, (Function0) sendAction, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
