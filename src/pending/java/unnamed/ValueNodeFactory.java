package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.node.ModifierNodeElement;
final class ValueNodeFactory extends ModifierNodeElement {
    public final WindowInsets value;

    public ValueNodeFactory(WindowInsets value) {
        this.value = value;
    }

    @Override
    public Modifier.Node create() {
        return new ValueLayoutNode(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void update(Modifier.Node node) {
        ValueLayoutNode updated = (ValueLayoutNode) node;
        WindowInsets previous = updated.policy;
        WindowInsets next = this.value;
        if (!Intrinsics.areEqual(next, previous)) {
            updated.policy = next;
            updated.invalidate();
        }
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
