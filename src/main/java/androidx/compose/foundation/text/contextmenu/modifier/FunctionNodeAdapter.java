/*
 * Wraps a two-argument function as a Compose modifier element whose node is a
 * TextContextMenuGestureNode. Compose calls create to build the node once. When a new element is
 * not equal to the previous one, it calls update to hand the existing node the new function.
 */
package androidx.compose.foundation.text.contextmenu.modifier;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
final class FunctionNodeAdapter extends ModifierNodeElement {

    public final Function2 source;

    public FunctionNodeAdapter(Function2 function) {
        this.source = function;
    }

    @Override
    public final Modifier.Node create() {
        // R8 had inlined the TextContextMenuGestureNode constructor here.
        TextContextMenuGestureNode node = new TextContextMenuGestureNode(source);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        TextContextMenuGestureNode callbackNode = (TextContextMenuGestureNode) node;
        callbackNode.update(source);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by function identity. A fresh function instance therefore makes the element
        // unequal and sends the new function to the existing node through update.
        return this == other || other instanceof FunctionNodeAdapter && source == ((FunctionNodeAdapter) other).source;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
