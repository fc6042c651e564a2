package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.ModifierNodeElement;
final class ValueNodeFactory extends ModifierNodeElement {
    public final WindowInsets value;

    public ValueNodeFactory(WindowInsets value) {
        this.value = value;
    }

    @Override
    public Modifier.Node create() {
        return new InsetsPaddingModifierNode(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void update(Modifier.Node node) {
        InsetsPaddingModifierNode updated = (InsetsPaddingModifierNode) node;
        WindowInsets next = this.value;
        // The node keeps its insets private: update stores a changed value and invalidates them.
        updated.update(next);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueNodeFactory)) {
            return false;
        }
        return Intrinsics.areEqual(((ValueNodeFactory) o).value, this.value);
    }
}
