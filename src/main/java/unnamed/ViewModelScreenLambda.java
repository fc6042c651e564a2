/*
 * Captures one call to ComposeUtils3.ViewModelScreen, with its padding, nine Function0 callbacks,
 * the ScreenViewModelType and the changed mask, so the runtime can replay that call when its scope
 * is invalidated. invoke forwards all of them unchanged together with the composer it receives.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils3.ViewModelScreen with the arguments and changed flags of its last call. */
public final class ViewModelScreenLambda implements Function2 {
    public final PaddingValues modifier;
    public final Function0 onMyOffersClick;
    public final Function0 onMyGroupsClick;
    public final Function0 onMySocialsClick;
    public final Function0 onBack;
    public final Function0 onSwap;
    public final Function0 onToChat;
    public final Function0 onInvokeChat;
    public final Function0 onRemoveChat;
    public final Function0 actionCallback;
    public final ScreenViewModelType viewModel;
    public final int changed;
    public final byte kind;

    public ViewModelScreenLambda(PaddingValues modifier, Function0 onMyOffersClick, Function0 onMyGroupsClick, Function0 onMySocialsClick, Function0 onBack, Function0 onSwap,
            Function0 onToChat, Function0 onInvokeChat, Function0 onRemoveChat, Function0 actionCallback, ScreenViewModelType viewModel, int changed, byte kind) {
        this.modifier = modifier;
        this.onMyOffersClick = onMyOffersClick;
        this.onMyGroupsClick = onMyGroupsClick;
        this.onMySocialsClick = onMySocialsClick;
        this.onBack = onBack;
        this.onSwap = onSwap;
        this.onToChat = onToChat;
        this.onInvokeChat = onInvokeChat;
        this.onRemoveChat = onRemoveChat;
        this.actionCallback = actionCallback;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The arguments go back in their stored order, with composer and flags last; ORing 1 into
        // changed makes the screen run instead of skip, and updateChangedFlags adapts the stored
        // flags for a restarted call.
        ComposeUtils3.ViewModelScreen(modifier, onMyOffersClick, onMyGroupsClick, onMySocialsClick, onBack, onSwap, onToChat, onInvokeChat, onRemoveChat, actionCallback, viewModel,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
