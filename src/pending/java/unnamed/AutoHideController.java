package unnamed;

import androidx.compose.foundation.text.PasswordInputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlinx.coroutines.channels.Channel;

public final class AutoHideController {

    public final State context;
    public final PasswordInputTransformation hideTimer;
    public final CodepointTransformation callback;
    public final Modifier state;
    public final Channel events;

    public AutoHideController(State context, HostContext callbackContext, HostContext stateContext) {
        this.context = context;
        // hideTimer is given a member reference to this controller's scheduleHide, so this is
        // handed out before the constructor finishes.
        this.hideTimer = new PasswordInputTransformation(new MemberRefLambda(0, this, AutoHideController.class, "scheduleHide", "scheduleHide()V", 0, (byte) 10), callbackContext, stateContext);
        this.callback = new CallbackLambda(this, (byte) 1);
        this.state = FocusChangedModifierKt.onFocusChanged(Modifier.Companion, new LazyInitLambda(this, (byte) 24));
        // The Integer.MAX_VALUE argument is passed on unchanged to Channel.
        this.events = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
