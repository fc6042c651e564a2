package unnamed;

public abstract class MeasureNode extends AbstractLayoutNode implements LayoutModifierNode {
    /**
     * Builds the layout for the measurable within the given packed constraints.
     */
    public abstract LayoutResult createLayout(ScopeHolder scope, Measurable measurable, long constraints);
}
