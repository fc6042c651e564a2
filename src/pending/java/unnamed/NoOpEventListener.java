package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.Modifier;

/**
 * Empty default handlers, so subclasses override only the events they need.
 */
public abstract class NoOpEventListener extends Modifier.Node implements DrawModifierNode, UnbindListener, TouchListener {
    public void onScroll(ScrollEvent event) {
    }

    @Override
    public void onTouch(ek4 scope) {
    }

    @Override
    public void onUnbind(UnbindEvent event) {
    }

    public void onBind(OrderQueue orderQueue, Handle handle, SyncSettings syncSettings, boolean undo) {

    }
}
