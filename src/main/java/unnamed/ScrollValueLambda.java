package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of the ScrollNode copy's semantics range (foundation ScrollNode's applySemantics
 * lambdas, private to the library's own node): kind 0 reads the scroll value, kind 1 the maximum.
 */
public final class ScrollValueLambda implements Function0 {
    public final ScrollNode node;
    public final byte kind;

    public ScrollValueLambda(ScrollNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) (kind == 0 ? node.state.getValue() : node.state.getMaxValue());
    }
}
