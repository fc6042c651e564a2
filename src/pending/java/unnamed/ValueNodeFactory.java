package unnamed;

final class ValueNodeFactory extends NodeElement {
    public final IntrinsicMeasurePolicy value;

    public ValueNodeFactory(IntrinsicMeasurePolicy value) {
        this.value = value;
    }

    @Override
    public AbstractLayoutNode createInstance() {
        return new ValueLayoutNode(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public void updateInstance(AbstractLayoutNode node) {
        ValueLayoutNode updated = (ValueLayoutNode) node;
        IntrinsicMeasurePolicy previous = updated.policy;
        IntrinsicMeasurePolicy next = this.value;
        if (!Equality.areEqual(next, previous)) {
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
        return Equality.areEqual(((ValueNodeFactory) o).value, this.value);
    }
}
