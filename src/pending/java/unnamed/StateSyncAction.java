package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

public final class StateSyncAction implements Function0 {
    public final TargetState target;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 extraAction;
    public final boolean visible;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final SourceData source;

    public StateSyncAction(TargetState target, boolean enabled, Function0 primaryAction, Function0 extraAction,
            boolean visible, Function0 secondaryAction, Function0 tertiaryAction, SourceData source) {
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
        TargetState target = this.target;
        boolean current = target.enabled;
        boolean enabled = this.enabled;
        // The enabled listener fires only on an actual change. Setting the same value twice
        // notifies nothing.
        if (current != enabled) {
            target.enabled = enabled;
            Config config = target.config;
            if (config != null) {
                ((StateListener) config.listener).onEnabledChanged();
            }
        }
        // The actions and visibility are replaced on every invoke, whether or not they differ.
        target.primaryAction = primaryAction;
        target.setVisible(visible);
        target.secondaryAction = secondaryAction;
        target.tertiaryAction = tertiaryAction;
        SourceData source = this.source;
        ViewState viewState = (ViewState) source.currentState.getValue();
        List items = (List) source.itemsState.getValue();
        List extraItems = (List) source.extraItemsState.getValue();
        // The three state values are null-checked before any of them is stored. A null value
        // throws after the actions are already updated but before the view state or the lists
        // change.
        viewState.getClass();
        items.getClass();
        extraItems.getClass();
        target.viewState = viewState;
        target.items = items;
        target.extraItems = extraItems;
        // The state listener is notified on every invoke, after all fields are updated, even when
        // nothing changed.
        Config config = target.config;
        if (config != null) {
            ((StateListener) config.listener).onStateChanged(target);
        }
        return Unit.INSTANCE;
    }
}
