/*
 * Stores every argument of one ComposeUtils3.ScreenLayout call, including its two changed words,
 * so the runtime can restart that composable. invoke receives the composer and replays the call
 * with the stored values, forcing recomposition through the first word.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeUtils3.ScreenLayout with the arguments and both changed words of its last call. */
public final class ScreenLayoutLambda implements Function2 {
    /**
     * Passed back as ScreenLayout's first argument.
     */
    public final PaddingValues modifier;
    public final State viewModelState;
    public final State isLoading;
    public final State notifications;
    public final State userProfile;
    /**
     * The callbacks go back in this field order, which must match ScreenLayout's parameters.
     */
    public final Function0 onMyOffersClick;
    public final Function0 onMyGroupsClick;
    public final Function0 onMySocialsClick;
    public final Function0 onBack;
    public final Function0 onSwap;
    public final Function0 onToChat;
    public final Function0 onInvokeChat;
    public final Function0 onRemoveChat;
    public final Function0 onOutside;
    public final Function0 actionCallback;
    /**
     * First changed word; invoke sets its bit 1 so the replay does not skip.
     */
    public final int changed;
    /**
     * Second changed word, re-encoded by updateChangedFlags but without the force bit.
     */
    public final int changed1;

    public ScreenLayoutLambda(PaddingValues modifier, State viewModelState, State isLoading, State notifications, State userProfile, Function0 onMyOffersClick,
            Function0 onMyGroupsClick, Function0 onMySocialsClick, Function0 onBack, Function0 onSwap, Function0 onToChat, Function0 onInvokeChat, Function0 onRemoveChat,
            Function0 onOutside, Function0 actionCallback, int changed, int changed1) {
        this.modifier = modifier;
        this.viewModelState = viewModelState;
        this.isLoading = isLoading;
        this.notifications = notifications;
        this.userProfile = userProfile;
        this.onMyOffersClick = onMyOffersClick;
        this.onMyGroupsClick = onMyGroupsClick;
        this.onMySocialsClick = onMySocialsClick;
        this.onBack = onBack;
        this.onSwap = onSwap;
        this.onToChat = onToChat;
        this.onInvokeChat = onInvokeChat;
        this.onRemoveChat = onRemoveChat;
        this.onOutside = onOutside;
        this.actionCallback = actionCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The runtime's own changed argument is unboxed and ignored; the stored words are used
     * instead.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Both words pass through updateChangedFlags, which adjusts the stored flags for a
        // restarted call.
        ComposeUtils3.ScreenLayout(modifier, viewModelState, isLoading, notifications, userProfile, onMyOffersClick, onMyGroupsClick, onMySocialsClick, onBack, onSwap, onToChat,
                onInvokeChat, onRemoveChat, onOutside, actionCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
