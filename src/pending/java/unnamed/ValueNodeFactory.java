package unnamed;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
final class ValueNodeFactory extends NodeElement {
    public final WindowInsets value;

    public ValueNodeFactory(WindowInsets value) {
        this.value = value;
    }

    @Override
    public Modifier.Node createInstance() {
        return new ValueLayoutNode(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void updateInstance(Modifier.Node node) {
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
