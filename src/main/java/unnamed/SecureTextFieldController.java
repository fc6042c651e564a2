package unnamed;

import androidx.compose.foundation.text.PasswordInputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function0;

public final class SecureTextFieldController {

    public final State obfuscationMaskState;
    public final PasswordInputTransformation passwordInputTransformation;
    public final CodepointTransformation codepointTransformation;
    public final Modifier focusChangeModifier;
    public final Channel resetTimerSignal;

    public SecureTextFieldController(State obfuscationMaskState, Function0 callbackContext, Function0 stateContext) {
        this.obfuscationMaskState = obfuscationMaskState;
        // passwordInputTransformation is given a member reference to this controller's scheduleHide, so this is
        // handed out before the constructor finishes.
        this.passwordInputTransformation = new PasswordInputTransformation(new MemberRefLambda(0, this, SecureTextFieldController.class, "scheduleHide", "scheduleHide()V", 0, (byte) 10), callbackContext, stateContext);
        // This lambda also receives this before focusChangeModifier and resetTimerSignal are
        // assigned; anything it runs before the constructor returns would see both as null.
        this.codepointTransformation = new CallbackLambda(this, (byte) 1);
        // onFocusChanged calls the LazyInitLambda whenever focus state changes. Starting from the
        // empty Modifier.Companion lets the result be chained onto the field's own modifiers.
        this.focusChangeModifier = FocusChangedModifierKt.onFocusChanged(Modifier.Companion, new LazyInitLambda(this, (byte) 24));
        // The Integer.MAX_VALUE argument is passed on unchanged to Channel.
        this.resetTimerSignal = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
