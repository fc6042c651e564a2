/*
 * Lays out a single child for a scroll container and keeps a ScrollState in step with it. On each
 * measure pass the child's size along the scroll axis becomes the content size. The node's clamped
 * size becomes the viewport size, and the difference becomes the state's maximum value. The same
 * overflow is handed to the placement step. Intrinsic queries pass an unbounded size along the
 * scroll axis. Semantics expose the scroll range through lambdas that read this node when asked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.Modifier;
import kotlin.collections.MapsKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.reflect.KProperty;
import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * Measures its child without a limit along the scroll axis and publishes the scroll range,
 * viewport size and content size to state.
 * A copy of foundation's ScrollNode (Scroll.kt, without reverseScrolling).
 */
public final class ScrollNode extends LayoutModifierNodeBridge implements SemanticsModifierNode {
    /**
     * Written by every measure pass, so it must be set before the first layout.
     */
    public ScrollState state;
    /**
     * True scrolls vertically and false scrolls horizontally. Every method branches on it.
     */
    public boolean isVertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        // The size argument here is a height. A vertical scroller has unbounded height, so
        // Integer.MAX_VALUE is passed instead.
        return measurable.minIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureContext, Measurable measurable, long constraints) {
        ScrollCalls.checkScrollableContainerConstraints(constraints, this.isVertical ? Orientation.Vertical : Orientation.Horizontal);
        int mainAxisMax = this.isVertical ? Integer.MAX_VALUE : ConstraintsCalls.maxHeight(constraints);
        // Both minimums drop to 0. The scroll-axis max becomes Integer.MAX_VALUE, while the
        // cross-axis max stays as given.
        Placeable placeable = MeasureCalls.measure(measurable, ConstraintsCalls.copy(constraints, 0, this.isVertical ? ConstraintsCalls.maxWidth(constraints) : Integer.MAX_VALUE, 0, mainAxisMax, 5));
        int width = placeable.getWidth();
        int maxWidth = ConstraintsCalls.maxWidth(constraints);
        // The node cannot exceed its constraints, so its size is the child's size clamped to the
        // max on each axis.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.getHeight();
        int maxHeight = ConstraintsCalls.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Overflow is how far the child exceeds the viewport along the scroll axis. A child 1500
        // tall with a max of 600 gives 900, the largest scroll value. A child that fits gives 0.
        int overflow = placeable.getHeight() - height;
        int horizontalOverflow = placeable.getWidth() - width;
        if (!this.isVertical) {
            overflow = horizontalOverflow;
        }
        // Updating the state during measure makes scroll bounds follow every change in the child's
        // size.
        this.state.setMaxValue$foundation(overflow);
        ScrollState state = this.state;
        int viewportSize = this.isVertical ? height : width;
        state.setViewportSize$foundation(viewportSize);
        ScrollState state2 = this.state;
        int contentSize = this.isVertical ? placeable.getHeight() : placeable.getWidth();
        state2.setContentSize$foundation(contentSize);
        // foundation 1.12's ScrollState.setReverseScrolling (R8 had inlined it with this copy's constant false).
        this.state.setReverseScrolling$foundation(false);
        // Placement receives the overflow, this node and the placeable. The child is placed later,
        // in the layout's placement phase.
        PlacementLambda placement = new PlacementLambda((byte) 1, overflow, this, placeable);
        return measureContext.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        // Here the size argument is a width, which is unbounded for a horizontal scroller.
        return measurable.minIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Groups this subtree for accessibility traversal order.
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        // Current and max values come through lambdas, so accessibility reads live scroll values.
        // Reverse scrolling is reported as false.
        ScrollAxisRange scrollRange = new ScrollAxisRange(new ScrollValueLambda(this, (byte) 0), new ScrollValueLambda(this, (byte) 1), false);
        if (this.isVertical) {
            SemanticsPropertiesKt.setVerticalScrollAxisRange(receiver, scrollRange);
            return;
        }
        SemanticsPropertiesKt.setHorizontalScrollAxisRange(receiver, scrollRange);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : size);
    }
}
