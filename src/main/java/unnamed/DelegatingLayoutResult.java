package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LayoutModifierNodeCoordinator;
import androidx.compose.ui.node.LookaheadDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.Map;

/**
 * Wraps another MeasureResult but reports the node's bounds in place of the delegate's. Every other
 * call is forwarded unchanged.
 * A copy of Compose UI's LayoutModifierNodeCoordinator$measure$1$1$1$1: its three forwarded handlers are
 * ui 1.12's MeasureResult.getRulers, getRulerProvider and isRulerProvided.
 */
public final class DelegatingLayoutResult implements MeasureResult {
    public final MeasureResult delegate;
    public final int width;
    public final int height;

    /**
     * Both bounds are copied once here, so later changes to node.bounds are never seen by
     * getWidth or getHeight.
     */
    public DelegatingLayoutResult(MeasureResult delegate, LayoutModifierNodeCoordinator node) {
        this.delegate = delegate;
        LookaheadDelegate bounds = node.getLookaheadDelegate();
        this.width = bounds.getWidth();
        LookaheadDelegate bounds1 = node.getLookaheadDelegate();
        this.height = bounds1.getHeight();
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void placeChildren() {
        this.delegate.placeChildren();
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final Function1 getRulers() {
        return this.delegate.getRulers();
    }

    @Override
    public final Function2 getRulerProvider() {
        return this.delegate.getRulerProvider();
    }

    @Override
    public final Function1 isRulerProvided() {
        return this.delegate.isRulerProvided();
    }
}
