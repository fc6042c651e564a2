package androidx.navigationevent.compose;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;
import androidx.navigationevent.NavigationEventInfo;

public final class StateSyncAction implements Function0 {
    public final ComposeNavigationEventHandler target;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 extraAction;
    public final boolean visible;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final NavigationEventState source;

    public StateSyncAction(ComposeNavigationEventHandler target, boolean enabled, Function0 primaryAction, Function0 extraAction,
            boolean visible, Function0 secondaryAction, Function0 tertiaryAction, NavigationEventState source) {
        this.target = target;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.extraAction = extraAction;
        this.visible = visible;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ComposeNavigationEventHandler target = this.target;
        boolean enabled = this.enabled;
        // The enabled listener fires only on an actual change. Setting the same value twice
        // notifies nothing. (R8 had inlined setForwardEnabled here.)
        target.setForwardEnabled(enabled);
        // The actions and visibility are replaced on every invoke, whether or not they differ.
        target.setCurrentOnForwardCancelled(primaryAction);
        target.setCurrentOnForwardCompleted(extraAction);
        target.setBackEnabled(visible);
        target.setCurrentOnBackCancelled(secondaryAction);
        target.setCurrentOnBackCompleted(tertiaryAction);
        NavigationEventState source = this.source;
        NavigationEventInfo viewState = (NavigationEventInfo) source.getCurrentInfo();
        List items = (List) source.getBackInfo();
        List extraItems = (List) source.getForwardInfo();
        // The three state values are null-checked before any of them is stored. A null value
        // throws after the actions are already updated but before the view state or the lists
        // change.
        viewState.getClass();
        items.getClass();
        extraItems.getClass();
        // The state listener is notified on every invoke, after all fields are updated, even when
        // nothing changed. (R8 had inlined setInfo here.)
        target.setInfo(viewState, items, extraItems);
        return Unit.INSTANCE;
    }
}
