package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.Map;

/**
 * Wraps another MeasureResult but reports the node's bounds in place of the delegate's. Every other
 * call is forwarded unchanged.
 */
public final class DelegatingLayoutResult implements MeasureResult {
    public final MeasureResult delegate;
    public final int lowerBound;
    public final int upperBound;

    /**
     * Both bounds are copied once here, so later changes to node.bounds are never seen by
     * getLowerBound or getUpperBound.
     */
    public DelegatingLayoutResult(MeasureResult delegate, MeasuredNode node) {
        this.delegate = delegate;
        NodeBounds bounds = node.bounds;
        this.lowerBound = bounds.lowerBound;
        NodeBounds bounds1 = node.bounds;
        this.upperBound = bounds1.upperBound;
    }

    @Override
    public final int getUpperBound() {
        return this.upperBound;
    }

    @Override
    public final void execute() {
        this.delegate.execute();
    }

    @Override
    public final int getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public final Map getMapping() {
        return this.delegate.getMapping();
    }

    @Override
    public final Function1 getFirstHandler() {
        return this.delegate.getFirstHandler();
    }

    @Override
    public final Function2 getPairHandler() {
        return this.delegate.getPairHandler();
    }

    @Override
    public final Function1 getSecondHandler() {
        return this.delegate.getSecondHandler();
    }
}
