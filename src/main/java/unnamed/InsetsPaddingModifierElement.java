/*
 * Adds window-insets padding to a composable as a modifier element. create builds the node from
 * the insets, and a later composition hands changed insets to the existing node through update.
 * Equality and hashCode rest only on the insets, so an equal element in the next composition
 * leaves the node untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.ModifierNodeElement;
final class InsetsPaddingModifierElement extends ModifierNodeElement {
    public final WindowInsets insets;

    public InsetsPaddingModifierElement(WindowInsets value) {
        this.insets = value;
    }

    @Override
    public Modifier.Node create() {
        return new InsetsPaddingModifierNode(this.insets);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }

    @Override
    public void update(Modifier.Node node) {
        InsetsPaddingModifierNode updated = (InsetsPaddingModifierNode) node;
        WindowInsets next = this.insets;
        // The node keeps its insets private: update stores a changed value and invalidates them.
        updated.update(next);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other element type, or null, counts as unequal.
        if (!(o instanceof InsetsPaddingModifierElement)) {
            return false;
        }
        return Intrinsics.areEqual(((InsetsPaddingModifierElement) o).insets, this.insets);
    }
}
