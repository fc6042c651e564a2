package unnamed;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
/**
 * Equality is by identity of the function, so a new lambda instance counts as a change.
 */
final class FunctionNodeAdapter extends ModifierNodeElement {

    public final Function2 source;

    public FunctionNodeAdapter(Function2 function) {
        this.source = function;
    }

    @Override
    public final Modifier.Node create() {
        CallbackNode node = new CallbackNode();
        node.callback = source;
        NodeRelay relay = new NodeRelay(node, (byte) 4);
        ChildNode elementNode = new ChildNode();
        elementNode.handler = relay;
        node.delegate(elementNode);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        // Update only swaps the callback and keeps the existing node.
        callbackNode.callback = source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FunctionNodeAdapter && source == ((FunctionNodeAdapter) other).source;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
